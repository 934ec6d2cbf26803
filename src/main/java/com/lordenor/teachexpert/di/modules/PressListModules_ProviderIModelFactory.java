/*
 * Wraps PressListModules.providerIModel() as a Dagger Factory: each get() delegates to the held
 * module and returns the result after a null check. Because the module builds a new PressListModel
 * on every call, every get() returns a distinct model.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressListModules_ProviderIModelFactory
    implements Factory<PressListConstract.PressListIModel> {
  private final PressListModules module;

  public PressListModules_ProviderIModelFactory(PressListModules module) {
    this.module = module;
  }

  @Override
  public PressListConstract.PressListIModel get() {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PressListConstract.PressListIModel> create(PressListModules module) {
    return new PressListModules_ProviderIModelFactory(module);
  }
}
