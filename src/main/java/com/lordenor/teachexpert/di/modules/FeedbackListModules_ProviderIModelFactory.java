/*
 * Exposes the feedback list module's model method as a Factory. The injector can then request a
 * model via get() from this wrapper around one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModules_ProviderIModelFactory implements Factory<FeedbackListContract.FeedbackListIModel> {
  private final FeedbackListModules module;

  public FeedbackListModules_ProviderIModelFactory(FeedbackListModules module) {
    this.module = module;
  }

  @Override
  public FeedbackListContract.FeedbackListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackListContract.FeedbackListIModel> create(FeedbackListModules module) {
    return new FeedbackListModules_ProviderIModelFactory(module);
  }
}
