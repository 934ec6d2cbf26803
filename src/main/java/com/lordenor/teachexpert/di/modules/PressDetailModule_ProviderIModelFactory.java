/*
 * Exposes the model binding of PressDetailModule as a Dagger Factory: it holds one module
 * instance, and each get() calls that module's providerIModel() and returns the result once it
 * passes a null check.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressDetailModule_ProviderIModelFactory
    implements Factory<PressDetailContract.PressDetailIModel> {
  private final PressDetailModule module;

  public PressDetailModule_ProviderIModelFactory(PressDetailModule module) {
    this.module = module;
  }

  @Override
  public PressDetailContract.PressDetailIModel get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providerIModel() returns null, so the failure surfaces here instead of at the injection
    // site.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PressDetailContract.PressDetailIModel> create(PressDetailModule module) {
    return new PressDetailModule_ProviderIModelFactory(module);
  }
}
