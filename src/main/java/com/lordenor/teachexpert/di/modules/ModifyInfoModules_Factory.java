package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyInfoModules_Factory implements Factory<ModifyInfoModules> {
  private final Provider<ModifyInfoConstract.ModifyInfoIView> modifyInfoIViewProvider;

  public ModifyInfoModules_Factory(Provider<ModifyInfoConstract.ModifyInfoIView> modifyInfoIViewProvider) {
    this.modifyInfoIViewProvider = modifyInfoIViewProvider;
  }

  @Override
  public ModifyInfoModules get() {
    return new ModifyInfoModules(modifyInfoIViewProvider.get());
  }

  public static Factory<ModifyInfoModules> create(Provider<ModifyInfoConstract.ModifyInfoIView> modifyInfoIViewProvider) {
    return new ModifyInfoModules_Factory(modifyInfoIViewProvider);
  }
}
