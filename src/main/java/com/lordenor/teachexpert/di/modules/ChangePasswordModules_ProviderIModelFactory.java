/*
 * Turns ChangePasswordModules.providerIModel into a Dagger Factory. get calls the module on every
 * request, so each call returns a new ChangePasswordModel. A null result becomes a
 * NullPointerException with the message below, and a null module fails when the method is invoked.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModules_ProviderIModelFactory implements Factory<ChangePasswordContract.ChangePasswordIModel> {
  private final ChangePasswordModules module;

  public ChangePasswordModules_ProviderIModelFactory(ChangePasswordModules module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.ChangePasswordIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.ChangePasswordIModel> create(ChangePasswordModules module) {
    return new ChangePasswordModules_ProviderIModelFactory(module);
  }
}
