/*
 * Wraps PressListModules.providerIView() as a Dagger Factory: each get() returns the view that the
 * held module stored at construction, so repeated calls hand back the same object as long as it is
 * non-null.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressListModules_ProviderIViewFactory
    implements Factory<PressListConstract.PressListIView> {
  private final PressListModules module;

  public PressListModules_ProviderIViewFactory(PressListModules module) {
    this.module = module;
  }

  @Override
  public PressListConstract.PressListIView get() {
    // A null view fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PressListConstract.PressListIView> create(PressListModules module) {
    return new PressListModules_ProviderIViewFactory(module);
  }
}
