/*
 * Turns QuestionListModules.providerIModel() into a Dagger Factory: get() delegates to the held
 * module on every call and returns its result after a null check, so each call gives a separate
 * QuestionListModel.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListModules_ProviderIModelFactory
    implements Factory<QuestionListContract.QuestionListIModel> {
  private final QuestionListModules module;

  public QuestionListModules_ProviderIModelFactory(QuestionListModules module) {
    this.module = module;
  }

  @Override
  public QuestionListContract.QuestionListIModel get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionListContract.QuestionListIModel> create(
      QuestionListModules module) {
    return new QuestionListModules_ProviderIModelFactory(module);
  }
}
