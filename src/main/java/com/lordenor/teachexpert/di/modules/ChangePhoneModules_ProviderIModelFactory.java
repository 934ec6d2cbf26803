/*
 * Presents ChangePhoneModules.providerIModel as a Dagger Factory. Each get calls the module again,
 * so each yields a new ChangePhoneModel. A null result would be replaced by a NullPointerException
 * carrying the message below, and a null module fails on the call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModules_ProviderIModelFactory implements Factory<ChangePhoneConstract.ChangePhoneIModel> {
  private final ChangePhoneModules module;

  public ChangePhoneModules_ProviderIModelFactory(ChangePhoneModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneConstract.ChangePhoneIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneConstract.ChangePhoneIModel> create(ChangePhoneModules module) {
    return new ChangePhoneModules_ProviderIModelFactory(module);
  }
}
