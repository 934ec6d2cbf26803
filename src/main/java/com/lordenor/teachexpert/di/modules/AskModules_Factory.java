package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AskConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskModules_Factory implements Factory<AskModules> {
  private final Provider<AskConstract.AskIView> iViewProvider;

  public AskModules_Factory(Provider<AskConstract.AskIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public AskModules get() {
    return new AskModules(iViewProvider.get());
  }

  public static Factory<AskModules> create(Provider<AskConstract.AskIView> iViewProvider) {
    return new AskModules_Factory(iViewProvider);
  }
}
