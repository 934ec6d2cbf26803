/*
 * Dagger factory for FindDetailPresenter. Each get() obtains a view and a model from the stored
 * providers, builds a new presenter through its constructor, runs the stored members injector over
 * it, and returns that same instance. The factory keeps no presenter between calls.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindDetailPresenter_Factory implements Factory<FindDetailPresenter> {
  private final MembersInjector<FindDetailPresenter> findDetailPresenterMembersInjector;

  private final Provider<FindDetailContract.FindDetailIView> baseViewProvider;

  private final Provider<FindDetailContract.FindDetailIModel> baseModelProvider;

  public FindDetailPresenter_Factory(
      MembersInjector<FindDetailPresenter> findDetailPresenterMembersInjector,
      Provider<FindDetailContract.FindDetailIView> baseViewProvider,
      Provider<FindDetailContract.FindDetailIModel> baseModelProvider) {
    this.findDetailPresenterMembersInjector = findDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FindDetailPresenter get() {
    return MembersInjectors.injectMembers(
        findDetailPresenterMembersInjector,
        new FindDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<FindDetailPresenter> create(
      MembersInjector<FindDetailPresenter> findDetailPresenterMembersInjector,
      Provider<FindDetailContract.FindDetailIView> baseViewProvider,
      Provider<FindDetailContract.FindDetailIModel> baseModelProvider) {
    return new FindDetailPresenter_Factory(
        findDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
