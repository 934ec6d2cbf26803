/*
 * Builds QuestionListModules on demand: each get() fetches a view from the supplied provider and
 * constructs a new module holding it. The field is named qaiViewProvider, but it carries a
 * QuestionListIView provider.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListModules_Factory implements Factory<QuestionListModules> {
  private final Provider<QuestionListContract.QuestionListIView> qaiViewProvider;

  public QuestionListModules_Factory(
      Provider<QuestionListContract.QuestionListIView> qaiViewProvider) {
    this.qaiViewProvider = qaiViewProvider;
  }

  @Override
  public QuestionListModules get() {
    return new QuestionListModules(qaiViewProvider.get());
  }

  public static Factory<QuestionListModules> create(
      Provider<QuestionListContract.QuestionListIView> qaiViewProvider) {
    return new QuestionListModules_Factory(qaiViewProvider);
  }
}
