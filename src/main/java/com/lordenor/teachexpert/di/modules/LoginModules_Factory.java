package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModules_Factory implements Factory<LoginModules> {
  private final Provider<LoginContract.LoginIView> loginIViewProvider;

  public LoginModules_Factory(Provider<LoginContract.LoginIView> loginIViewProvider) {
    this.loginIViewProvider = loginIViewProvider;
  }

  @Override
  public LoginModules get() {
    return new LoginModules(loginIViewProvider.get());
  }

  public static Factory<LoginModules> create(Provider<LoginContract.LoginIView> loginIViewProvider) {
    return new LoginModules_Factory(loginIViewProvider);
  }
}
