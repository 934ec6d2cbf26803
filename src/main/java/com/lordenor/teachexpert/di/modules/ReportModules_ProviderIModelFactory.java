/*
 * Adapts ReportModules.providerIModel() to a Dagger Factory: each get() calls the held module and
 * returns the result after a null check, so each call produces a distinct ReportModel.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModules_ProviderIModelFactory
    implements Factory<ReportContract.ReportIModel> {
  private final ReportModules module;

  public ReportModules_ProviderIModelFactory(ReportModules module) {
    this.module = module;
  }

  @Override
  public ReportContract.ReportIModel get() {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.ReportIModel> create(ReportModules module) {
    return new ReportModules_ProviderIModelFactory(module);
  }
}
