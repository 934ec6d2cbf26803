/*
 * Builds ChangePhonePresenter instances for Dagger. get() takes a view and a model from their
 * providers and constructs the presenter with them. It then runs the members injector on that
 * presenter and returns the injected instance. The providers are read on every call and nothing is
 * cached here, so each presenter gets whatever the providers supply at that moment.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new presenter from the current providers.
 */
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Applied to each new presenter, never to a reused one.
   */
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  /**
   * Read once for each get(). Java evaluates the arguments left to right, so the view is taken
   * before the model.
   */
  private final Provider<ChangePhoneConstract.ChangePhoneIView> baseViewProvider;

  private final Provider<ChangePhoneConstract.ChangePhoneIModel> baseModelProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneConstract.ChangePhoneIView> baseViewProvider,
      Provider<ChangePhoneConstract.ChangePhoneIModel> baseModelProvider) {
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Member injection runs after construction, on the finished instance.
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector,
        new ChangePhonePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creation entry. It is the same as calling the constructor.
   */
  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneConstract.ChangePhoneIView> baseViewProvider,
      Provider<ChangePhoneConstract.ChangePhoneIModel> baseModelProvider) {
    // Stores the three arguments unchanged. No provider is called until get().
    return new ChangePhonePresenter_Factory(
        changePhonePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
