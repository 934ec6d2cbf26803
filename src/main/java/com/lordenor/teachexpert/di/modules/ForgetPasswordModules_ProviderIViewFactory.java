/*
 * Adapts the password recovery module's view method to the Factory interface. The injector fetches
 * the view by calling get() on a wrapper over one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModules_ProviderIViewFactory implements Factory<ForgetPasswordContract.ForgetPasswordIView> {
  private final ForgetPasswordModules module;

  public ForgetPasswordModules_ProviderIViewFactory(ForgetPasswordModules module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.ForgetPasswordIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.ForgetPasswordIView> create(ForgetPasswordModules module) {
    return new ForgetPasswordModules_ProviderIViewFactory(module);
  }
}
