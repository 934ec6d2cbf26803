/*
 * Adapts ReportModules.providerIView() to a Dagger Factory: get() returns the view that the held
 * module stored at construction, after a null check, so repeated calls share one view object.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModules_ProviderIViewFactory
    implements Factory<ReportContract.ReportIView> {
  private final ReportModules module;

  public ReportModules_ProviderIViewFactory(ReportModules module) {
    this.module = module;
  }

  @Override
  public ReportContract.ReportIView get() {
    // A null view fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.ReportIView> create(ReportModules module) {
    return new ReportModules_ProviderIViewFactory(module);
  }
}
