/*
 * Dagger module for the press detail screen. The view passed in is stored and returned as it is,
 * and each request for the model builds a new PressDetailModel.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;
import com.lordenor.teachexpert.ui.home.model.PressDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PressDetailModule {
    private PressDetailContract.PressDetailIView iView;

    @Inject
    public PressDetailModule(PressDetailContract.PressDetailIView view) {
        iView = view;
    }

    @Provides
    public PressDetailContract.PressDetailIView providerIView() {
        return iView;
    }

    @Provides
    public PressDetailContract.PressDetailIModel providerIModel() {
        return new PressDetailModel();
    }
}
