/*
 * Lets the injector obtain the find detail view through the Factory get() call, delegating to the
 * single module it wraps.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindDetailModules_ProviderIViewFactory
    implements Factory<FindDetailContract.FindDetailIView> {
  private final FindDetailModules module;

  public FindDetailModules_ProviderIViewFactory(FindDetailModules module) {
    this.module = module;
  }

  @Override
  public FindDetailContract.FindDetailIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindDetailContract.FindDetailIView> create(
      FindDetailModules module) {
    return new FindDetailModules_ProviderIViewFactory(module);
  }
}
