/*
 * Adapts the password recovery module's model method to the Factory interface. The injector
 * fetches a model by calling get() on a wrapper over one module instance.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModules_ProviderIModelFactory implements Factory<ForgetPasswordContract.ForgetPasswordIModel> {
  private final ForgetPasswordModules module;

  public ForgetPasswordModules_ProviderIModelFactory(ForgetPasswordModules module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.ForgetPasswordIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.ForgetPasswordIModel> create(ForgetPasswordModules module) {
    return new ForgetPasswordModules_ProviderIModelFactory(module);
  }
}
