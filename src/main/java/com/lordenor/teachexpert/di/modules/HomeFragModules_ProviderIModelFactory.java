/*
 * Gives the injector a Factory for the home fragment model. get() delegates to the single module
 * supplied at construction.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragModules_ProviderIModelFactory
    implements Factory<HomeFragContract.HomeFragIModel> {
  private final HomeFragModules module;

  public HomeFragModules_ProviderIModelFactory(HomeFragModules module) {
    this.module = module;
  }

  @Override
  public HomeFragContract.HomeFragIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragContract.HomeFragIModel> create(
      HomeFragModules module) {
    return new HomeFragModules_ProviderIModelFactory(module);
  }
}
