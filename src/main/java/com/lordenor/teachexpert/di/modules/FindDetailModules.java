/*
 * Binds the find detail screen's view and model. The view is fixed at construction and shared,
 * while each model request builds a new instance.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;
import com.lordenor.teachexpert.ui.home.model.FindDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FindDetailModules {
    private FindDetailContract.FindDetailIView iView;

    @Inject
    public FindDetailModules(FindDetailContract.FindDetailIView view){
        iView = view;
    }

    @Provides
    public FindDetailContract.FindDetailIView providerIView() {
        return iView;
    }
    @Provides
    public FindDetailContract.FindDetailIModel providerIModel() {
        return new FindDetailModel();
    }
}
