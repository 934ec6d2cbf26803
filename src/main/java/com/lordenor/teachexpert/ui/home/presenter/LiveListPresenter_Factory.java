/*
 * Builds LiveListPresenter objects for Dagger. Each get() takes a view and a model from the
 * providers, constructs a new presenter, then runs member injection on it before returning it. The
 * factory holds only the three collaborators and caches no presenter.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveListPresenter_Factory
    implements Factory<LiveListPresenter> {
  private final MembersInjector<LiveListPresenter>
      liveListPresenterMembersInjector;

  /**
   * Consulted once per get(), so each presenter gets whatever view this provider returns at that
   * moment.
   */
  private final Provider<LiveListConstract.LiveListIView> baseViewProvider;

  private final Provider<LiveListConstract.LiveListIModel> baseModelProvider;

  public LiveListPresenter_Factory(
      MembersInjector<LiveListPresenter> liveListPresenterMembersInjector,
      Provider<LiveListConstract.LiveListIView> baseViewProvider,
      Provider<LiveListConstract.LiveListIModel> baseModelProvider) {
    this.liveListPresenterMembersInjector = liveListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LiveListPresenter get() {
    // Member injection needs the built object, which is why construction comes first.
    return MembersInjectors.injectMembers(
        liveListPresenterMembersInjector,
        new LiveListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Does nothing beyond calling the constructor with the same three collaborators.
   */
  public static Factory<LiveListPresenter> create(
      MembersInjector<LiveListPresenter> liveListPresenterMembersInjector,
      Provider<LiveListConstract.LiveListIView> baseViewProvider,
      Provider<LiveListConstract.LiveListIModel> baseModelProvider) {
    return new LiveListPresenter_Factory(
        liveListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
