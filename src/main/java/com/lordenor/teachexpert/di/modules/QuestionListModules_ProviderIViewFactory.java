/*
 * Turns QuestionListModules.providerIView() into a Dagger Factory: get() returns the view that the
 * held module stored at construction, so every call yields that same object once it passes a null
 * check.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListModules_ProviderIViewFactory
    implements Factory<QuestionListContract.QuestionListIView> {
  private final QuestionListModules module;

  public QuestionListModules_ProviderIViewFactory(QuestionListModules module) {
    this.module = module;
  }

  @Override
  public QuestionListContract.QuestionListIView get() {
    // A null view causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionListContract.QuestionListIView> create(
      QuestionListModules module) {
    return new QuestionListModules_ProviderIViewFactory(module);
  }
}
