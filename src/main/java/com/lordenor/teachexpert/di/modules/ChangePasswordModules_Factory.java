package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModules_Factory implements Factory<ChangePasswordModules> {
  private final Provider<ChangePasswordContract.ChangePasswordIView> changePasswordIViewProvider;

  public ChangePasswordModules_Factory(Provider<ChangePasswordContract.ChangePasswordIView> changePasswordIViewProvider) {
    this.changePasswordIViewProvider = changePasswordIViewProvider;
  }

  @Override
  public ChangePasswordModules get() {
    return new ChangePasswordModules(changePasswordIViewProvider.get());
  }

  public static Factory<ChangePasswordModules> create(Provider<ChangePasswordContract.ChangePasswordIView> changePasswordIViewProvider) {
    return new ChangePasswordModules_Factory(changePasswordIViewProvider);
  }
}
