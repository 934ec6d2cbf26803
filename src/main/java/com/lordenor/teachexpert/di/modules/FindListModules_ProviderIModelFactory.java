/*
 * Wraps the find list module's model method in a Factory, so the injector calls get() on a wrapper
 * bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.FindListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindListModules_ProviderIModelFactory
    implements Factory<FindListContract.FindListIModel> {
  private final FindListModules module;

  public FindListModules_ProviderIModelFactory(FindListModules module) {
    this.module = module;
  }

  @Override
  public FindListContract.FindListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindListContract.FindListIModel> create(
      FindListModules module) {
    return new FindListModules_ProviderIModelFactory(module);
  }
}
