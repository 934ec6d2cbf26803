/*
 * Creates PressListModules on demand: each get() pulls a view from the supplied provider and
 * constructs a fresh module around it, so the module only ever sees the view that the provider
 * returned for that call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressListConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PressListModules_Factory implements Factory<PressListModules> {
  private final Provider<PressListConstract.PressListIView> iViewProvider;

  public PressListModules_Factory(Provider<PressListConstract.PressListIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public PressListModules get() {
    return new PressListModules(iViewProvider.get());
  }

  public static Factory<PressListModules> create(
      Provider<PressListConstract.PressListIView> iViewProvider) {
    return new PressListModules_Factory(iViewProvider);
  }
}
