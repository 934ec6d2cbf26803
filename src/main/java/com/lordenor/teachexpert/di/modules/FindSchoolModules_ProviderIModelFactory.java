/*
 * Exposes the school lookup module's model method through Factory. Calling get() on this wrapper
 * asks the one module it was built with.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSchoolModules_ProviderIModelFactory implements Factory<FindSchoolContract.FindSchoolIModel> {
  private final FindSchoolModules module;

  public FindSchoolModules_ProviderIModelFactory(FindSchoolModules module) {
    this.module = module;
  }

  @Override
  public FindSchoolContract.FindSchoolIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindSchoolContract.FindSchoolIModel> create(FindSchoolModules module) {
    return new FindSchoolModules_ProviderIModelFactory(module);
  }
}
