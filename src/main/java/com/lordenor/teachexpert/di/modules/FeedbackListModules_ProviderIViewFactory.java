/*
 * Exposes the feedback list module's view method as a Factory, letting the injector request the
 * view via get() from this wrapper.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModules_ProviderIViewFactory implements Factory<FeedbackListContract.FeedbackListIView> {
  private final FeedbackListModules module;

  public FeedbackListModules_ProviderIViewFactory(FeedbackListModules module) {
    this.module = module;
  }

  @Override
  public FeedbackListContract.FeedbackListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackListContract.FeedbackListIView> create(FeedbackListModules module) {
    return new FeedbackListModules_ProviderIViewFactory(module);
  }
}
