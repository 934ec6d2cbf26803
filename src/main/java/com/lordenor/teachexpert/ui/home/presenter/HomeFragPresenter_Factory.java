/*
 * Builds HomeFragPresenter objects for Dagger. get() pulls a view and a model from the stored
 * providers, constructs the presenter with them, and then applies member injection to that
 * instance. No instance is kept, so every get() call creates a new presenter.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragPresenter_Factory implements Factory<HomeFragPresenter> {
  private final MembersInjector<HomeFragPresenter> homeFragPresenterMembersInjector;

  /**
   * Asked for a view on each get(); whether the view is shared depends on this provider's scoping.
   */
  private final Provider<HomeFragContract.HomeFragIView> baseViewProvider;

  private final Provider<HomeFragContract.HomeFragIModel> baseModelProvider;

  public HomeFragPresenter_Factory(
      MembersInjector<HomeFragPresenter> homeFragPresenterMembersInjector,
      Provider<HomeFragContract.HomeFragIView> baseViewProvider,
      Provider<HomeFragContract.HomeFragIModel> baseModelProvider) {
    this.homeFragPresenterMembersInjector = homeFragPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public HomeFragPresenter get() {
    // The constructor runs before member injection, so injected members are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        homeFragPresenterMembersInjector,
        new HomeFragPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Same as the constructor: it only stores the three collaborators in a new factory.
   */
  public static Factory<HomeFragPresenter> create(
      MembersInjector<HomeFragPresenter> homeFragPresenterMembersInjector,
      Provider<HomeFragContract.HomeFragIView> baseViewProvider,
      Provider<HomeFragContract.HomeFragIModel> baseModelProvider) {
    return new HomeFragPresenter_Factory(
        homeFragPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
