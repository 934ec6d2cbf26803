/*
 * Turns the login module's view method into a Factory. The injector obtains the view from get() on
 * a wrapper bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProviderIViewFactory implements Factory<LoginContract.LoginIView> {
  private final LoginModules module;

  public LoginModules_ProviderIViewFactory(LoginModules module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginIView> create(LoginModules module) {
    return new LoginModules_ProviderIViewFactory(module);
  }
}
