package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModules_Factory implements Factory<ChangePhoneModules> {
  private final Provider<ChangePhoneConstract.ChangePhoneIView> changePhoneIViewProvider;

  public ChangePhoneModules_Factory(Provider<ChangePhoneConstract.ChangePhoneIView> changePhoneIViewProvider) {
    this.changePhoneIViewProvider = changePhoneIViewProvider;
  }

  @Override
  public ChangePhoneModules get() {
    return new ChangePhoneModules(changePhoneIViewProvider.get());
  }

  public static Factory<ChangePhoneModules> create(Provider<ChangePhoneConstract.ChangePhoneIView> changePhoneIViewProvider) {
    return new ChangePhoneModules_Factory(changePhoneIViewProvider);
  }
}
