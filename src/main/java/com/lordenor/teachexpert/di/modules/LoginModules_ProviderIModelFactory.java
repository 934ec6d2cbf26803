/*
 * Turns the login module's model method into a Factory. The injector obtains a model from get() on
 * a wrapper bound to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProviderIModelFactory implements Factory<LoginContract.LoginIModel> {
  private final LoginModules module;

  public LoginModules_ProviderIModelFactory(LoginModules module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginIModel> create(LoginModules module) {
    return new LoginModules_ProviderIModelFactory(module);
  }
}
