/*
 * Dagger component that injects a PressListActivity using bindings from PressListModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.PressListModules;
import com.lordenor.teachexpert.ui.home.activity.PressListActivity;

import dagger.Component;

@Component(modules = PressListModules.class)
public interface PressListComponent {
    void Inject(PressListActivity activity);
}
