/*
 * Adapts ModifyInfoModules.providerIView to Dagger's Factory interface, handing out the view
 * binding by asking the module it was built with.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInfoModules_ProviderIViewFactory implements Factory<ModifyInfoConstract.ModifyInfoIView> {
  private final ModifyInfoModules module;

  public ModifyInfoModules_ProviderIViewFactory(ModifyInfoModules module) {
    this.module = module;
  }

  @Override
  public ModifyInfoConstract.ModifyInfoIView get() {
    // The module is asked again on each get(). checkNotNull rejects a null view with a
    // NullPointerException carrying this message, so nothing downstream receives null.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyInfoConstract.ModifyInfoIView> create(ModifyInfoModules module) {
    return new ModifyInfoModules_ProviderIViewFactory(module);
  }
}
