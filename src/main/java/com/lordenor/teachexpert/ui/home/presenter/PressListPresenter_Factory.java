/*
 * A Dagger factory that builds a PressListPresenter each time get() is called. get() pulls a view
 * and a model from their providers, calls the injecting constructor, and then runs the members
 * injector over the new instance before returning it. create is a static entry point that only
 * wraps the three dependencies in a new factory.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.PressListConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PressListPresenter_Factory implements Factory<PressListPresenter> {
  /**
   * Runs after construction so that any field or method injection sees a fully built presenter.
   */
  private final MembersInjector<PressListPresenter> pressListPresenterMembersInjector;

  private final Provider<PressListConstract.PressListIView> baseViewProvider;

  private final Provider<PressListConstract.PressListIModel> baseModelProvider;

  public PressListPresenter_Factory(
      MembersInjector<PressListPresenter> pressListPresenterMembersInjector,
      Provider<PressListConstract.PressListIView> baseViewProvider,
      Provider<PressListConstract.PressListIModel> baseModelProvider) {
    this.pressListPresenterMembersInjector = pressListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PressListPresenter get() {
    // The order is construct first, then inject members, and the injected instance is what the
    // caller receives.
    return MembersInjectors.injectMembers(
        pressListPresenterMembersInjector,
        new PressListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<PressListPresenter> create(
      MembersInjector<PressListPresenter> pressListPresenterMembersInjector,
      Provider<PressListConstract.PressListIView> baseViewProvider,
      Provider<PressListConstract.PressListIModel> baseModelProvider) {
    return new PressListPresenter_Factory(
        pressListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
