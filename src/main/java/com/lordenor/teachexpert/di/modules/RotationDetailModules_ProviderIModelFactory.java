/*
 * Turns RotationDetailModules.providerIModel() into a Dagger Factory: each get() delegates to the
 * held module and returns its result after a null check. Because the module builds a new
 * RotationDetailModel per call, consumers never share a model.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RotationDetailModules_ProviderIModelFactory
    implements Factory<RotationDetailContract.RotationDetailIModel> {
  private final RotationDetailModules module;

  public RotationDetailModules_ProviderIModelFactory(RotationDetailModules module) {
    this.module = module;
  }

  @Override
  public RotationDetailContract.RotationDetailIModel get() {
    // checkNotNull throws a NullPointerException with this message if providerIModel() returns
    // null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RotationDetailContract.RotationDetailIModel> create(
      RotationDetailModules module) {
    return new RotationDetailModules_ProviderIModelFactory(module);
  }
}
