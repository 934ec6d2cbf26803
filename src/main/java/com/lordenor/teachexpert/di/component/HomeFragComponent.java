/*
 * Dagger component that injects a HomeFragment, taking its bindings from HomeFragModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.HomeFragModules;
import com.lordenor.teachexpert.ui.home.activity.HomeFragment;

import dagger.Component;

@Component(modules = HomeFragModules.class)
public interface HomeFragComponent {

        void Inject(HomeFragment homeFragment);

}
