/*
 * Dagger component that injects a FindDetailActivity with bindings taken from FindDetailModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindDetailModules;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity;

import dagger.Component;

@Component(modules = FindDetailModules.class)
public interface FindDetailComponent {

    void Inject(FindDetailActivity activity);

}
