/*
 * Presents the learning progress module's view method as a Factory. The injector calls get() on a
 * wrapper tied to one module to obtain the view.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnProgressModules_ProviderIViewFactory implements Factory<LearnProgressConstract.LearnProgressIView> {
  private final LearnProgressModules module;

  public LearnProgressModules_ProviderIViewFactory(LearnProgressModules module) {
    this.module = module;
  }

  @Override
  public LearnProgressConstract.LearnProgressIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnProgressConstract.LearnProgressIView> create(LearnProgressModules module) {
    return new LearnProgressModules_ProviderIViewFactory(module);
  }
}
