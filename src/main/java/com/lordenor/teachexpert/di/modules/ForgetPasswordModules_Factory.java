package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModules_Factory implements Factory<ForgetPasswordModules> {
  private final Provider<ForgetPasswordContract.ForgetPasswordIView> forgetPasswordIViewProvider;

  public ForgetPasswordModules_Factory(Provider<ForgetPasswordContract.ForgetPasswordIView> forgetPasswordIViewProvider) {
    this.forgetPasswordIViewProvider = forgetPasswordIViewProvider;
  }

  @Override
  public ForgetPasswordModules get() {
    return new ForgetPasswordModules(forgetPasswordIViewProvider.get());
  }

  public static Factory<ForgetPasswordModules> create(Provider<ForgetPasswordContract.ForgetPasswordIView> forgetPasswordIViewProvider) {
    return new ForgetPasswordModules_Factory(forgetPasswordIViewProvider);
  }
}
