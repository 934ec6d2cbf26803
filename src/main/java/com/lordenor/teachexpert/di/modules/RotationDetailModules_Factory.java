/*
 * Builds RotationDetailModules on demand: each get() takes a view from the supplied provider and
 * constructs a new module around it. The field is named qaiViewProvider, but it holds a
 * RotationDetailIView provider.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RotationDetailModules_Factory implements Factory<RotationDetailModules> {
  private final Provider<RotationDetailContract.RotationDetailIView> qaiViewProvider;

  public RotationDetailModules_Factory(
      Provider<RotationDetailContract.RotationDetailIView> qaiViewProvider) {
    this.qaiViewProvider = qaiViewProvider;
  }

  @Override
  public RotationDetailModules get() {
    return new RotationDetailModules(qaiViewProvider.get());
  }

  public static Factory<RotationDetailModules> create(
      Provider<RotationDetailContract.RotationDetailIView> qaiViewProvider) {
    return new RotationDetailModules_Factory(qaiViewProvider);
  }
}
