/*
 * Binds the home fragment's view and model. The view is stored once from the constructor and
 * shared, while the model is newly built per request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;
import com.lordenor.teachexpert.ui.home.model.HomeFragModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class HomeFragModules {
    private HomeFragContract.HomeFragIView iView;

    @Inject
    public HomeFragModules(HomeFragContract.HomeFragIView view){
        iView = view;
    }

    @Provides
    public HomeFragContract.HomeFragIView providerIView() {
        return iView;
    }
    @Provides
    public HomeFragContract.HomeFragIModel providerIModel() {
        return new HomeFragModel();
    }
}
