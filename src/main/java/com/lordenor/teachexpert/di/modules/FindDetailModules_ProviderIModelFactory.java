/*
 * Lets the injector obtain a find detail model through the Factory get() call, delegating to the
 * single module it wraps.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindDetailModules_ProviderIModelFactory
    implements Factory<FindDetailContract.FindDetailIModel> {
  private final FindDetailModules module;

  public FindDetailModules_ProviderIModelFactory(FindDetailModules module) {
    this.module = module;
  }

  @Override
  public FindDetailContract.FindDetailIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindDetailContract.FindDetailIModel> create(
      FindDetailModules module) {
    return new FindDetailModules_ProviderIModelFactory(module);
  }
}
