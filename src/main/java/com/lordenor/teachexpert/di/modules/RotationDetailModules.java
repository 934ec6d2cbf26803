/*
 * Dagger module for the rotation detail contract: it keeps the view handed to its constructor,
 * returns that same view on each view request and creates a new RotationDetailModel on each model
 * request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;
import com.lordenor.teachexpert.ui.home.model.RotationDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class RotationDetailModules {
    private RotationDetailContract.RotationDetailIView iView;

    @Inject
    public RotationDetailModules(RotationDetailContract.RotationDetailIView view){
        iView = view;
    }

    @Provides
    public RotationDetailContract.RotationDetailIView providerIView() {
        return iView;
    }
    @Provides
    public RotationDetailContract.RotationDetailIModel providerIModel() {
        return new RotationDetailModel();
    }
}
