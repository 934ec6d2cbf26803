/*
 * Dagger Factory for ChangePasswordPresenter: it holds a MembersInjector and two Providers. Each
 * get() asks the view provider and then the model provider for instances, passes them to the
 * presenter's constructor, and runs member injection on the result. create() is a static shorthand
 * for the constructor.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  /**
   * Queried on every get(), so each presenter receives whatever view this Provider returns at that
   * moment.
   */
  private final Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider;

  private final Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider,
      Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained before the model. Injection
    // runs only after construction, so injected members are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider,
      Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
