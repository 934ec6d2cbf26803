/*
 * Presents the community lookup module's view method as a Factory. The injector gets the view by
 * calling get() on a wrapper tied to one module.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindCommunityModules_ProviderIViewFactory implements Factory<FindCommunityContract.FindCommunityIView> {
  private final FindCommunityModules module;

  public FindCommunityModules_ProviderIViewFactory(FindCommunityModules module) {
    this.module = module;
  }

  @Override
  public FindCommunityContract.FindCommunityIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindCommunityContract.FindCommunityIView> create(FindCommunityModules module) {
    return new FindCommunityModules_ProviderIViewFactory(module);
  }
}
