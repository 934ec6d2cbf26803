/*
 * Provides AskPresenter instances. On every call, get() builds a new presenter from the current
 * values of the view and model providers, runs the members injector on it, and returns the
 * injected instance.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.teachexpert.ui.qa.contract.AskConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AskPresenter_Factory implements Factory<AskPresenter> {
  private final MembersInjector<AskPresenter> askPresenterMembersInjector;

  private final Provider<AskConstract.AskIView> baseViewProvider;

  private final Provider<AskConstract.AskIModel> baseModelProvider;

  public AskPresenter_Factory(
      MembersInjector<AskPresenter> askPresenterMembersInjector,
      Provider<AskConstract.AskIView> baseViewProvider,
      Provider<AskConstract.AskIModel> baseModelProvider) {
    this.askPresenterMembersInjector = askPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public AskPresenter get() {
    // Nothing is cached here, so each call returns a separate presenter and asks each provider
    // again.
    return MembersInjectors.injectMembers(
        askPresenterMembersInjector,
        new AskPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shortcut for the constructor that takes the same injector and providers.
   */
  public static Factory<AskPresenter> create(
      MembersInjector<AskPresenter> askPresenterMembersInjector,
      Provider<AskConstract.AskIView> baseViewProvider,
      Provider<AskConstract.AskIModel> baseModelProvider) {
    return new AskPresenter_Factory(
        askPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
