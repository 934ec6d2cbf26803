/*
 * Supplies the community lookup screen's view and model to the injector. It holds one view from
 * the constructor and creates a new model per provider call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;
import com.lordenor.teachexpert.ui.login.model.FindCommunityModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FindCommunityModules {
    private FindCommunityContract.FindCommunityIView iView;

    @Inject
    public FindCommunityModules(FindCommunityContract.FindCommunityIView view){
        iView = view;
    }

    @Provides
    public FindCommunityContract.FindCommunityIView providerIView() {
        return iView;
    }
    @Provides
    public FindCommunityContract.FindCommunityIModel providerIModel() {
        return new FindCommunityModel();
    }
}
