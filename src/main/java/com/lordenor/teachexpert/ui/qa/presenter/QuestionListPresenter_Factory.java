/*
 * Creates QuestionListPresenter instances for Dagger. Each get() asks both providers for a view
 * and a model and constructs the presenter with them. It then passes the presenter through the
 * members injector, so any field or method injection runs after construction. The static create
 * method is a shorthand for the constructor.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionListPresenter_Factory
    implements Factory<QuestionListPresenter> {
  /**
   * Applies member injection to each presenter after get() constructs it.
   */
  private final MembersInjector<QuestionListPresenter>
      questionListPresenterMembersInjector;

  private final Provider<QuestionListContract.QuestionListIView> baseViewProvider;

  private final Provider<QuestionListContract.QuestionListIModel> baseModelProvider;

  public QuestionListPresenter_Factory(
      MembersInjector<QuestionListPresenter> questionListPresenterMembersInjector,
      Provider<QuestionListContract.QuestionListIView> baseViewProvider,
      Provider<QuestionListContract.QuestionListIModel> baseModelProvider) {
    this.questionListPresenterMembersInjector = questionListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public QuestionListPresenter get() {
    // The providers are queried on every call, so each get() returns a new presenter; none is
    // cached here.
    return MembersInjectors.injectMembers(
        questionListPresenterMembersInjector,
        new QuestionListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<QuestionListPresenter> create(
      MembersInjector<QuestionListPresenter> questionListPresenterMembersInjector,
      Provider<QuestionListContract.QuestionListIView> baseViewProvider,
      Provider<QuestionListContract.QuestionListIModel> baseModelProvider) {
    return new QuestionListPresenter_Factory(
        questionListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
