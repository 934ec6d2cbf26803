/*
 * Turns the feedback module's model method into a Factory, so a model is obtained by calling get()
 * on a wrapper bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModules_ProviderIModelFactory implements Factory<FeedbackContract.FeedbackIModel> {
  private final FeedbackModules module;

  public FeedbackModules_ProviderIModelFactory(FeedbackModules module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.FeedbackIModel> create(FeedbackModules module) {
    return new FeedbackModules_ProviderIModelFactory(module);
  }
}
