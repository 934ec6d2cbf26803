/*
 * Wraps the live list module so the injector can get the view through Factory get(), reading only
 * the module passed in.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveListModules_ProviderIViewFactory
    implements Factory<LiveListConstract.LiveListIView> {
  private final LiveListModules module;

  public LiveListModules_ProviderIViewFactory(LiveListModules module) {
    this.module = module;
  }

  @Override
  public LiveListConstract.LiveListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListConstract.LiveListIView> create(
      LiveListModules module) {
    return new LiveListModules_ProviderIViewFactory(module);
  }
}
