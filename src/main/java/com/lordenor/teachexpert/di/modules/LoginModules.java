/*
 * Supplies the login screen's view and model. The view is fixed from the constructor and shared,
 * and each model request creates a new instance.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.LoginContract;
import com.lordenor.teachexpert.ui.login.model.LoginModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LoginModules {
    private LoginContract.LoginIView iView;

    @Inject
    public LoginModules(LoginContract.LoginIView view){
        iView = view;
    }

    @Provides
    public LoginContract.LoginIView providerIView() {
        return iView;
    }
    @Provides
    public LoginContract.LoginIModel providerIModel() {
        return new LoginModel();
    }
}
