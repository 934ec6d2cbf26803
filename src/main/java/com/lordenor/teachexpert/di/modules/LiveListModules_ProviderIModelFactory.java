/*
 * Wraps the live list module so the injector can get a model through Factory get(). Each wrapper
 * uses only the module passed in.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveListModules_ProviderIModelFactory
    implements Factory<LiveListConstract.LiveListIModel> {
  private final LiveListModules module;

  public LiveListModules_ProviderIModelFactory(LiveListModules module) {
    this.module = module;
  }

  @Override
  public LiveListConstract.LiveListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListConstract.LiveListIModel> create(
      LiveListModules module) {
    return new LiveListModules_ProviderIModelFactory(module);
  }
}
