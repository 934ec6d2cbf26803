/*
 * Dagger component that fills a FindCommunityActivity's injected members using the bindings in
 * FindCommunityModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindCommunityModules;
import com.lordenor.teachexpert.ui.login.activity.FindCommunityActivity;

import dagger.Component;

@Component(modules = FindCommunityModules.class)
public interface FindCommunityComponent {
    void Inject(FindCommunityActivity activity);
}
