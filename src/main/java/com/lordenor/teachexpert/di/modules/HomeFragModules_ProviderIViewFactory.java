/*
 * Gives the injector a Factory for the home fragment view. get() delegates to the single module
 * supplied at construction.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragModules_ProviderIViewFactory
    implements Factory<HomeFragContract.HomeFragIView> {
  private final HomeFragModules module;

  public HomeFragModules_ProviderIViewFactory(HomeFragModules module) {
    this.module = module;
  }

  @Override
  public HomeFragContract.HomeFragIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragContract.HomeFragIView> create(
      HomeFragModules module) {
    return new HomeFragModules_ProviderIViewFactory(module);
  }
}
