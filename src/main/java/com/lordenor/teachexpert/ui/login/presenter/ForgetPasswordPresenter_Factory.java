/*
 * Builds ForgetPasswordPresenter for Dagger by reading the view and model providers at call time.
 * It passes their values to the presenter's constructor and runs the members injector on the new
 * object. The three collaborators are stored once at construction and never replaced, so every
 * get() draws from the same providers.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract.ForgetPasswordIModel;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract.ForgetPasswordIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private final Provider<ForgetPasswordIView> baseViewProvider;

  private final Provider<ForgetPasswordIModel> baseModelProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordIView> baseViewProvider,
      Provider<ForgetPasswordIModel> baseModelProvider) {
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Each call yields a distinct presenter; whether the view and model are shared between
    // presenters depends on what the providers return.
    return MembersInjectors.injectMembers(forgetPasswordPresenterMembersInjector, new ForgetPasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordIView> baseViewProvider,
      Provider<ForgetPasswordIModel> baseModelProvider) {
    // Equivalent to calling the public constructor with the same arguments.
    return new ForgetPasswordPresenter_Factory(forgetPasswordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
