/*
 * Holds the home activity passed at construction but declares no provider methods.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.activity.HomeActivity;

import javax.inject.Inject;

@dagger.Module
public class HomeModules {
    private HomeActivity activity;

    @Inject
    public HomeModules(HomeActivity activity){
        this.activity = activity;
    }
}
