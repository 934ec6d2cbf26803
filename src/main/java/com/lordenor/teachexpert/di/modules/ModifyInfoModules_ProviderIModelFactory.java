/*
 * Adapts ModifyInfoModules.providerIModel to Dagger's Factory interface, so the model binding
 * comes from calling the module held in the final field.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInfoModules_ProviderIModelFactory implements Factory<ModifyInfoConstract.ModifyInfoIModel> {
  private final ModifyInfoModules module;

  public ModifyInfoModules_ProviderIModelFactory(ModifyInfoModules module) {
    this.module = module;
  }

  @Override
  public ModifyInfoConstract.ModifyInfoIModel get() {
    // The module is called on every get(). A null result makes checkNotNull throw
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyInfoConstract.ModifyInfoIModel> create(ModifyInfoModules module) {
    return new ModifyInfoModules_ProviderIModelFactory(module);
  }
}
