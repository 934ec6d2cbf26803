/*
 * Dagger component built from FindListModules whose two Inject overloads fill dependencies into
 * either a FindListFragment or a FindListActivity.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindListModules;
import com.lordenor.teachexpert.ui.home.activity.FindListActivity;
import com.lordenor.teachexpert.ui.home.activity.FindListFragment;

import dagger.Component;

@Component(modules = FindListModules.class)
public interface FindListComponent {
    void Inject(FindListFragment fragment);
    void Inject(FindListActivity activity);
}
