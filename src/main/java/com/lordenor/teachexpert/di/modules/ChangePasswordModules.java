/*
 * Holds the change-password view supplied to the constructor. providerIView returns that same
 * instance on every call, while providerIModel creates a new ChangePasswordModel each time. A null
 * view is accepted here and only rejected later by the view factory's get.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.model.ChangePasswordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ChangePasswordModules {
    private ChangePasswordContract.ChangePasswordIView iView;

    @Inject
    public ChangePasswordModules(ChangePasswordContract.ChangePasswordIView view){
        iView = view;
    }

    @Provides
    public ChangePasswordContract.ChangePasswordIView providerIView() {
        return iView;
    }
    @Provides
    public ChangePasswordContract.ChangePasswordIModel providerIModel() {
        return new ChangePasswordModel();
    }
}
