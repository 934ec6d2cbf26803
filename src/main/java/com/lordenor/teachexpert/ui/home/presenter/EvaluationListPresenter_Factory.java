/*
 * Dagger factory that produces a new EvaluationListPresenter on each get(). It fetches the view
 * and model from their providers, constructs the presenter with them, and then lets the members
 * injector complete any @Inject fields or methods before the instance is returned.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationListPresenter_Factory
    implements Factory<EvaluationListPresenter> {
  private final MembersInjector<EvaluationListPresenter>
      evaluationListPresenterMembersInjector;

  private final Provider<EvaluationListConstract.EvaluationListIView> baseViewProvider;

  private final Provider<EvaluationListConstract.EvaluationListIModel> baseModelProvider;

  public EvaluationListPresenter_Factory(
      MembersInjector<EvaluationListPresenter> evaluationListPresenterMembersInjector,
      Provider<EvaluationListConstract.EvaluationListIView> baseViewProvider,
      Provider<EvaluationListConstract.EvaluationListIModel> baseModelProvider) {
    this.evaluationListPresenterMembersInjector = evaluationListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public EvaluationListPresenter get() {
    return MembersInjectors.injectMembers(
        evaluationListPresenterMembersInjector,
        new EvaluationListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor. The three arguments are stored as
   * they are, so a null provider is not rejected here and fails only when get() calls it.
   */
  public static Factory<EvaluationListPresenter> create(
      MembersInjector<EvaluationListPresenter> evaluationListPresenterMembersInjector,
      Provider<EvaluationListConstract.EvaluationListIView> baseViewProvider,
      Provider<EvaluationListConstract.EvaluationListIModel> baseModelProvider) {
    return new EvaluationListPresenter_Factory(
        evaluationListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
