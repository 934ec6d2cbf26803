/*
 * Turns ChangePasswordModules.providerIView into a Dagger Factory. get calls the module every time
 * and therefore returns the single view held there. If that view is null, get throws
 * NullPointerException with the message below instead of passing null on.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModules_ProviderIViewFactory implements Factory<ChangePasswordContract.ChangePasswordIView> {
  private final ChangePasswordModules module;

  public ChangePasswordModules_ProviderIViewFactory(ChangePasswordModules module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.ChangePasswordIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.ChangePasswordIView> create(ChangePasswordModules module) {
    return new ChangePasswordModules_ProviderIViewFactory(module);
  }
}
