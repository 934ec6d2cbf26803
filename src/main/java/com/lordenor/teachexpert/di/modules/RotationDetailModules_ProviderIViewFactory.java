/*
 * Turns RotationDetailModules.providerIView() into a Dagger Factory: each get() returns the view
 * that the held module stored at construction, so every consumer receives that same view object
 * once it passes a null check.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RotationDetailModules_ProviderIViewFactory
    implements Factory<RotationDetailContract.RotationDetailIView> {
  private final RotationDetailModules module;

  public RotationDetailModules_ProviderIViewFactory(RotationDetailModules module) {
    this.module = module;
  }

  @Override
  public RotationDetailContract.RotationDetailIView get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RotationDetailContract.RotationDetailIView> create(
      RotationDetailModules module) {
    return new RotationDetailModules_ProviderIViewFactory(module);
  }
}
