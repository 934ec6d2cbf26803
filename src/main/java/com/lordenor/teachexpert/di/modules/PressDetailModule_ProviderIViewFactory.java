/*
 * Exposes the view binding of PressDetailModule as a Dagger Factory: each get() asks the held
 * module for providerIView() and returns that view after a null check.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressDetailModule_ProviderIViewFactory
    implements Factory<PressDetailContract.PressDetailIView> {
  private final PressDetailModule module;

  public PressDetailModule_ProviderIViewFactory(PressDetailModule module) {
    this.module = module;
  }

  @Override
  public PressDetailContract.PressDetailIView get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the consumer.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PressDetailContract.PressDetailIView> create(PressDetailModule module) {
    return new PressDetailModule_ProviderIViewFactory(module);
  }
}
