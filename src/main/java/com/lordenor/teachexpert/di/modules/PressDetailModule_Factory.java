/*
 * Builds a PressDetailModule for Dagger: each get() takes a view from the supplied provider and
 * passes it to the module constructor, so every call yields a new module wrapping whatever view
 * that provider returns at that moment.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PressDetailModule_Factory implements Factory<PressDetailModule> {
  private final Provider<PressDetailContract.PressDetailIView> iViewProvider;

  public PressDetailModule_Factory(Provider<PressDetailContract.PressDetailIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public PressDetailModule get() {
    return new PressDetailModule(iViewProvider.get());
  }

  public static Factory<PressDetailModule> create(
      Provider<PressDetailContract.PressDetailIView> iViewProvider) {
    return new PressDetailModule_Factory(iViewProvider);
  }
}
