/*
 * Builds PressDetailPresenter objects for Dagger. The view and model providers are held until
 * get() is called, which draws one of each, constructs the presenter, and applies member injection
 * to the new instance. Nothing is cached between calls.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new presenter from the current providers.
 */
public final class PressDetailPresenter_Factory implements Factory<PressDetailPresenter> {
  /**
   * Applies any field or method injection that PressDetailPresenter declares.
   */
  private final MembersInjector<PressDetailPresenter> pressDetailPresenterMembersInjector;

  /**
   * Asked once per get(); sharing of the view across presenters depends on this provider's scope.
   */
  private final Provider<PressDetailContract.PressDetailIView> baseViewProvider;

  private final Provider<PressDetailContract.PressDetailIModel> baseModelProvider;

  /**
   * Only stores the three collaborators; no provider is called until get().
   */
  public PressDetailPresenter_Factory(
      MembersInjector<PressDetailPresenter> pressDetailPresenterMembersInjector,
      Provider<PressDetailContract.PressDetailIView> baseViewProvider,
      Provider<PressDetailContract.PressDetailIModel> baseModelProvider) {
    this.pressDetailPresenterMembersInjector = pressDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PressDetailPresenter get() {
    // Member injection runs after construction, on the finished instance.
    return MembersInjectors.injectMembers(
        pressDetailPresenterMembersInjector,
        new PressDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creation entry. It is the same as calling the constructor.
   */
  public static Factory<PressDetailPresenter> create(
      MembersInjector<PressDetailPresenter> pressDetailPresenterMembersInjector,
      Provider<PressDetailContract.PressDetailIView> baseViewProvider,
      Provider<PressDetailContract.PressDetailIModel> baseModelProvider) {
    // Returns a new factory each time; it does not reuse an existing one.
    return new PressDetailPresenter_Factory(
        pressDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
