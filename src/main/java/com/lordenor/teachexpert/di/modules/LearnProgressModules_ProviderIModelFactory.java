/*
 * Presents the learning progress module's model method as a Factory. The injector calls get() on a
 * wrapper tied to one module to obtain a model.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnProgressModules_ProviderIModelFactory implements Factory<LearnProgressConstract.LearnProgressIModel> {
  private final LearnProgressModules module;

  public LearnProgressModules_ProviderIModelFactory(LearnProgressModules module) {
    this.module = module;
  }

  @Override
  public LearnProgressConstract.LearnProgressIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnProgressConstract.LearnProgressIModel> create(LearnProgressModules module) {
    return new LearnProgressModules_ProviderIModelFactory(module);
  }
}
