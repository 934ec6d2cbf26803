/*
 * Wraps the find list module's view method in a Factory, so the injector calls get() on a wrapper
 * bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindListModules_ProviderIViewFactory
    implements Factory<FindListContract.FindListIView> {
  private final FindListModules module;

  public FindListModules_ProviderIViewFactory(FindListModules module) {
    this.module = module;
  }

  @Override
  public FindListContract.FindListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindListContract.FindListIView> create(
      FindListModules module) {
    return new FindListModules_ProviderIViewFactory(module);
  }
}
