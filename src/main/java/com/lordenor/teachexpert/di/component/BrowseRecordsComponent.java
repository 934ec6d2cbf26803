/*
 * Dagger component with one injection method for each of three browse-record fragments, all fed
 * from BrowseRecordsModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.BrowseRecordsModules;
import com.lordenor.teachexpert.ui.my.activity.BrowseFindFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseLiveFragment;
import com.lordenor.teachexpert.ui.my.activity.PressListFragment;

import dagger.Component;

/**
 * Component that injects the browse-record tabs using bindings from BrowseRecordsModules.
 */
@Component(modules = BrowseRecordsModules.class)
public interface BrowseRecordsComponent {
    /**
     * Every overload is named Inject, so the argument's static type picks which fragment's
     * injector runs.
     */
    void Inject(PressListFragment fragment);

    void Inject(BrowseLiveFragment fragment);

    void Inject(BrowseFindFragment fragment);
}
