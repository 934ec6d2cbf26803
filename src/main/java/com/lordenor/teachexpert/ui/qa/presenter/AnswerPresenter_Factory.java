/*
 * Supplies AnswerPresenter instances to the dependency graph. Each get() takes a view and a model
 * from the two providers, builds the presenter through its constructor, and then lets the members
 * injector fill any injected fields before returning it.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerPresenter_Factory implements Factory<AnswerPresenter> {
  private final MembersInjector<AnswerPresenter> answerPresenterMembersInjector;

  private final Provider<AnswerConstract.AnswerIView> baseViewProvider;

  private final Provider<AnswerConstract.AnswerIModel> baseModelProvider;

  public AnswerPresenter_Factory(
      MembersInjector<AnswerPresenter> answerPresenterMembersInjector,
      Provider<AnswerConstract.AnswerIView> baseViewProvider,
      Provider<AnswerConstract.AnswerIModel> baseModelProvider) {
    this.answerPresenterMembersInjector = answerPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public AnswerPresenter get() {
    // The presenter is built before member injection runs, so injected fields are not yet set
    // while the constructor runs. Callers receive the result of injectMembers.
    return MembersInjectors.injectMembers(
        answerPresenterMembersInjector,
        new AnswerPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point that has the same effect as calling the constructor with the same three
   * arguments.
   */
  public static Factory<AnswerPresenter> create(
      MembersInjector<AnswerPresenter> answerPresenterMembersInjector,
      Provider<AnswerConstract.AnswerIView> baseViewProvider,
      Provider<AnswerConstract.AnswerIModel> baseModelProvider) {
    return new AnswerPresenter_Factory(
        answerPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
