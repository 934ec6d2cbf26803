/*
 * Dagger component that injects a LiveListFragment using bindings from LiveListModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LiveListModules;
import com.lordenor.teachexpert.ui.home.activity.LiveListFragment;

import dagger.Component;

@Component(modules = LiveListModules.class)
public interface LiveListComponent {

        void Inject(LiveListFragment fragment);

}
