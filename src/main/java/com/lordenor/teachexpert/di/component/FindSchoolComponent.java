/*
 * Dagger component that injects a FindSchoolActivity using the bindings FindSchoolModules
 * provides.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindSchoolModules;
import com.lordenor.teachexpert.ui.login.activity.FindSchoolActivity;

import dagger.Component;

@Component(modules = FindSchoolModules.class)
public interface FindSchoolComponent {
    void Inject(FindSchoolActivity activity);
}
