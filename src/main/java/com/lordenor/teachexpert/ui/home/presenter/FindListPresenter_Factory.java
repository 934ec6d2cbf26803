/*
 * Builds FindListPresenter objects for Dagger. get() asks each provider for a view and a model,
 * constructs the presenter with them, then runs member injection on the new object before
 * returning it. Nothing is cached, so every get() call yields a new presenter.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.FindListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindListPresenter_Factory implements Factory<FindListPresenter> {
  private final MembersInjector<FindListPresenter> findListPresenterMembersInjector;

  /**
   * Read once per get(); whether each presenter sees the same view depends on how this provider is
   * scoped.
   */
  private final Provider<FindListContract.FindListIView> baseViewProvider;

  private final Provider<FindListContract.FindListIModel> baseModelProvider;

  public FindListPresenter_Factory(
      MembersInjector<FindListPresenter> findListPresenterMembersInjector,
      Provider<FindListContract.FindListIView> baseViewProvider,
      Provider<FindListContract.FindListIModel> baseModelProvider) {
    this.findListPresenterMembersInjector = findListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FindListPresenter get() {
    // Construction has to come first, because member injection works on a finished instance; the
    // injected presenter is what get() returns.
    return MembersInjectors.injectMembers(
        findListPresenterMembersInjector,
        new FindListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Wraps the three collaborators in a new factory, the same as calling the constructor.
   */
  public static Factory<FindListPresenter> create(
      MembersInjector<FindListPresenter> findListPresenterMembersInjector,
      Provider<FindListContract.FindListIView> baseViewProvider,
      Provider<FindListContract.FindListIModel> baseModelProvider) {
    return new FindListPresenter_Factory(
        findListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
