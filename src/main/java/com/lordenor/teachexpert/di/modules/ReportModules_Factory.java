/*
 * Creates a ReportModules instance per get() call: the view is pulled from the supplied provider
 * at that moment and handed to the module constructor, so each module wraps one view.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.ReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModules_Factory implements Factory<ReportModules> {
  private final Provider<ReportContract.ReportIView> iViewProvider;

  public ReportModules_Factory(Provider<ReportContract.ReportIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ReportModules get() {
    return new ReportModules(iViewProvider.get());
  }

  public static Factory<ReportModules> create(Provider<ReportContract.ReportIView> iViewProvider) {
    return new ReportModules_Factory(iViewProvider);
  }
}
