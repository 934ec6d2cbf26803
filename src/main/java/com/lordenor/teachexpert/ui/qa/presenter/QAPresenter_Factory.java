/*
 * Supplies QAPresenter instances to the dependency graph. get() creates a presenter from fresh
 * provider values and runs the members injector on it before returning it.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.teachexpert.ui.qa.contract.QAConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
  private final MembersInjector<QAPresenter> qAPresenterMembersInjector;

  private final Provider<QAConstract.QAIView> baseViewProvider;

  private final Provider<QAConstract.QAIModel> baseModelProvider;

  public QAPresenter_Factory(
      MembersInjector<QAPresenter> qAPresenterMembersInjector,
      Provider<QAConstract.QAIView> baseViewProvider,
      Provider<QAConstract.QAIModel> baseModelProvider) {
    this.qAPresenterMembersInjector = qAPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public QAPresenter get() {
    // Nothing is cached: every get() builds a new presenter and asks each provider again for the
    // view and the model.
    return MembersInjectors.injectMembers(
        qAPresenterMembersInjector,
        new QAPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creation helper that does the same as the public constructor.
   */
  public static Factory<QAPresenter> create(
      MembersInjector<QAPresenter> qAPresenterMembersInjector,
      Provider<QAConstract.QAIView> baseViewProvider,
      Provider<QAConstract.QAIModel> baseModelProvider) {
    return new QAPresenter_Factory(
        qAPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
