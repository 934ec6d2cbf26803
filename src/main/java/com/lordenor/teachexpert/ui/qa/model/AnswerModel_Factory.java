/*
 * Dagger factory for AnswerModel. Each get call constructs a new AnswerModel and runs the stored
 * members injector on it before returning it, so two calls never hand back the same instance.
 */
package com.lordenor.teachexpert.ui.qa.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerModel_Factory implements Factory<AnswerModel> {
  private final MembersInjector<AnswerModel> answerModelMembersInjector;

  public AnswerModel_Factory(MembersInjector<AnswerModel> answerModelMembersInjector) {
    this.answerModelMembersInjector = answerModelMembersInjector;
  }

  @Override
  public AnswerModel get() {
    return MembersInjectors.injectMembers(answerModelMembersInjector, new AnswerModel());
  }

  // Static entry point that does the same as calling the constructor.
  public static Factory<AnswerModel> create(MembersInjector<AnswerModel> answerModelMembersInjector) {
    return new AnswerModel_Factory(answerModelMembersInjector);
  }
}
