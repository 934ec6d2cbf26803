/*
 * Dagger factory for QuestionListModel. Each get call constructs a new model, runs the stored
 * members injector on it and returns that instance, so no instance is shared between calls.
 */
package com.lordenor.teachexpert.ui.qa.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListModel_Factory implements Factory<QuestionListModel> {
  private final MembersInjector<QuestionListModel> questionListModelMembersInjector;

  public QuestionListModel_Factory(
      MembersInjector<QuestionListModel> questionListModelMembersInjector) {
    this.questionListModelMembersInjector = questionListModelMembersInjector;
  }

  @Override
  public QuestionListModel get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        questionListModelMembersInjector, new QuestionListModel());
  }

  public static Factory<QuestionListModel> create(
      MembersInjector<QuestionListModel> questionListModelMembersInjector) {
    return new QuestionListModel_Factory(questionListModelMembersInjector);
  }
}
