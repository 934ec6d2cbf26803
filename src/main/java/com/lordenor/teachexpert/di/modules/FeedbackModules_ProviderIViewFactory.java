/*
 * Turns the feedback module's view method into a Factory, so the view is obtained by calling get()
 * on a wrapper bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModules_ProviderIViewFactory implements Factory<FeedbackContract.FeedbackIView> {
  private final FeedbackModules module;

  public FeedbackModules_ProviderIViewFactory(FeedbackModules module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.FeedbackIView> create(FeedbackModules module) {
    return new FeedbackModules_ProviderIViewFactory(module);
  }
}
