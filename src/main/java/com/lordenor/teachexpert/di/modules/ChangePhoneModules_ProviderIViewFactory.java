/*
 * Presents ChangePhoneModules.providerIView as a Dagger Factory. get calls the module each time,
 * so it returns the same stored view on every call. A null view makes get throw
 * NullPointerException with the message below.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModules_ProviderIViewFactory implements Factory<ChangePhoneConstract.ChangePhoneIView> {
  private final ChangePhoneModules module;

  public ChangePhoneModules_ProviderIViewFactory(ChangePhoneModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneConstract.ChangePhoneIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneConstract.ChangePhoneIView> create(ChangePhoneModules module) {
    return new ChangePhoneModules_ProviderIViewFactory(module);
  }
}
