/*
 * Dagger factory that creates an EvaluationDetailPresenter on each get() call. It holds three
 * collaborators set once in the constructor: a members injector and providers for the view and the
 * model. get() constructs the presenter from the two providers and passes it through the members
 * injector, which returns the same instance after any field or method injection.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationDetailPresenter_Factory
    implements Factory<EvaluationDetailPresenter> {
  private final MembersInjector<EvaluationDetailPresenter>
      evaluationDetailPresenterMembersInjector;

  private final Provider<EvaluationDetailConstract.EvaluationDetailIView> baseViewProvider;

  private final Provider<EvaluationDetailConstract.EvaluationDetailIModel> baseModelProvider;

  public EvaluationDetailPresenter_Factory(
      MembersInjector<EvaluationDetailPresenter> evaluationDetailPresenterMembersInjector,
      Provider<EvaluationDetailConstract.EvaluationDetailIView> baseViewProvider,
      Provider<EvaluationDetailConstract.EvaluationDetailIModel> baseModelProvider) {
    this.evaluationDetailPresenterMembersInjector = evaluationDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public EvaluationDetailPresenter get() {
    // The providers are called on every get(), so whether presenters share a view and model
    // depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        evaluationDetailPresenterMembersInjector,
        new EvaluationDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<EvaluationDetailPresenter> create(
      MembersInjector<EvaluationDetailPresenter> evaluationDetailPresenterMembersInjector,
      Provider<EvaluationDetailConstract.EvaluationDetailIView> baseViewProvider,
      Provider<EvaluationDetailConstract.EvaluationDetailIModel> baseModelProvider) {
    return new EvaluationDetailPresenter_Factory(
        evaluationDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
