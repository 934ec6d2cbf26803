/*
 * Dagger component that injects a HomeActivity with bindings provided by HomeModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.HomeModules;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;

import dagger.Component;

@Component(modules = HomeModules.class)
public interface HomeComponent {

        void Inject(HomeActivity activity);

}
