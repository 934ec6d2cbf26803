/*
 * Dagger Factory for FindCommunityPresenter: it keeps a MembersInjector plus view and model
 * Providers. Each get() fetches a view and a model, builds a new presenter with them, runs member
 * injection on it and returns it. create() wraps the three dependencies in a new factory.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindCommunityPresenter_Factory implements Factory<FindCommunityPresenter> {
  /**
   * Applied after construction, to members the constructor does not set.
   */
  private final MembersInjector<FindCommunityPresenter> findCommunityPresenterMembersInjector;

  private final Provider<FindCommunityContract.FindCommunityIView> baseViewProvider;

  private final Provider<FindCommunityContract.FindCommunityIModel> baseModelProvider;

  public FindCommunityPresenter_Factory(
      MembersInjector<FindCommunityPresenter> findCommunityPresenterMembersInjector,
      Provider<FindCommunityContract.FindCommunityIView> baseViewProvider,
      Provider<FindCommunityContract.FindCommunityIModel> baseModelProvider) {
    this.findCommunityPresenterMembersInjector = findCommunityPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FindCommunityPresenter get() {
    // The Providers are asked on every get(), in view-then-model order, and member injection runs
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        findCommunityPresenterMembersInjector,
        new FindCommunityPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<FindCommunityPresenter> create(
      MembersInjector<FindCommunityPresenter> findCommunityPresenterMembersInjector,
      Provider<FindCommunityContract.FindCommunityIView> baseViewProvider,
      Provider<FindCommunityContract.FindCommunityIModel> baseModelProvider) {
    return new FindCommunityPresenter_Factory(
        findCommunityPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
