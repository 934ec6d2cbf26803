/*
 * Supplies the password recovery screen's view and model to the injector. The view is the instance
 * given at construction; the model is created fresh on each provider call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.model.ForgetPasswordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ForgetPasswordModules {
    private ForgetPasswordContract.ForgetPasswordIView iView;

    @Inject
    public ForgetPasswordModules(ForgetPasswordContract.ForgetPasswordIView view){
        iView = view;
    }

    @Provides
    public ForgetPasswordContract.ForgetPasswordIView providerIView() {
        return iView;
    }
    @Provides
    public ForgetPasswordContract.ForgetPasswordIModel providerIModel() {
        return new ForgetPasswordModel();
    }
}
