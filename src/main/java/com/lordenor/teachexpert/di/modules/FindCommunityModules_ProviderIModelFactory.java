/*
 * Presents the community lookup module's model method as a Factory. The injector gets a model by
 * calling get() on a wrapper tied to one module instance.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindCommunityModules_ProviderIModelFactory implements Factory<FindCommunityContract.FindCommunityIModel> {
  private final FindCommunityModules module;

  public FindCommunityModules_ProviderIModelFactory(FindCommunityModules module) {
    this.module = module;
  }

  @Override
  public FindCommunityContract.FindCommunityIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindCommunityContract.FindCommunityIModel> create(FindCommunityModules module) {
    return new FindCommunityModules_ProviderIModelFactory(module);
  }
}
