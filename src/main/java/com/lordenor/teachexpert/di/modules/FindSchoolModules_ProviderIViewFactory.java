/*
 * Exposes the school lookup module's view method through Factory. Calling get() on this wrapper
 * asks the one module it was built with.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSchoolModules_ProviderIViewFactory implements Factory<FindSchoolContract.FindSchoolIView> {
  private final FindSchoolModules module;

  public FindSchoolModules_ProviderIViewFactory(FindSchoolModules module) {
    this.module = module;
  }

  @Override
  public FindSchoolContract.FindSchoolIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindSchoolContract.FindSchoolIView> create(FindSchoolModules module) {
    return new FindSchoolModules_ProviderIViewFactory(module);
  }
}
