/*
 * Provides the find list screen's view and model. The view is captured once from the constructor;
 * the model is instantiated on every request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindListContract;
import com.lordenor.teachexpert.ui.home.model.FindListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FindListModules {
    private FindListContract.FindListIView iView;

    @Inject
    public FindListModules(FindListContract.FindListIView view){
        iView = view;
    }

    @Provides
    public FindListContract.FindListIView providerIView() {
        return iView;
    }
    @Provides
    public FindListContract.FindListIModel providerIModel() {
        return new FindListModel();
    }
}
