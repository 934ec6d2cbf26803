/*
 * Dagger factory for LoginPresenter. It keeps the members injector and the view and model
 * providers. Each get() builds a new presenter from fresh provider values and passes it through
 * the members injector.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.teachexpert.ui.login.contract.LoginContract.LoginIModel;
import com.lordenor.teachexpert.ui.login.contract.LoginContract.LoginIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginIView> baseViewProvider;

  private final Provider<LoginIModel> baseModelProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginIView> baseViewProvider, Provider<LoginIModel> baseModelProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are read in the order of the constructor's parameters, view first and then
    // model.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry that wraps the constructor with identical arguments.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginIView> baseViewProvider, Provider<LoginIModel> baseModelProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
