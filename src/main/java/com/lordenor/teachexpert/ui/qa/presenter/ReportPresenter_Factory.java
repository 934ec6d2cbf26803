/*
 * Builds ReportPresenter instances for Dagger from providers of the report view and model. It runs
 * member injection on each new instance before returning it, and create is a static shorthand for
 * the constructor.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.teachexpert.ui.qa.contract.ReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  /**
   * Runs field and method injection on each presenter after get() constructs it.
   */
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  private final Provider<ReportContract.ReportIView> baseViewProvider;

  private final Provider<ReportContract.ReportIModel> baseModelProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportContract.ReportIView> baseViewProvider,
      Provider<ReportContract.ReportIModel> baseModelProvider) {
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ReportPresenter get() {
    // Both providers are called on every get(), so each call yields a separate presenter built
    // from whatever view and model the providers supply at that moment.
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector,
        new ReportPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportContract.ReportIView> baseViewProvider,
      Provider<ReportContract.ReportIModel> baseModelProvider) {
    return new ReportPresenter_Factory(
        reportPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
