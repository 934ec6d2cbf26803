package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerModules_Factory implements Factory<AnswerModules> {
  private final Provider<AnswerConstract.AnswerIView> iViewProvider;

  public AnswerModules_Factory(Provider<AnswerConstract.AnswerIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public AnswerModules get() {
    return new AnswerModules(iViewProvider.get());
  }

  public static Factory<AnswerModules> create(Provider<AnswerConstract.AnswerIView> iViewProvider) {
    return new AnswerModules_Factory(iViewProvider);
  }
}
