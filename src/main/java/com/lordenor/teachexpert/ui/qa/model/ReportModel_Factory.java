/*
 * Dagger factory for ReportModel. Each get call constructs a new ReportModel and runs the stored
 * members injector on it before returning it, so two calls never hand back the same instance.
 */
package com.lordenor.teachexpert.ui.qa.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportModel_Factory implements Factory<ReportModel> {
  private final MembersInjector<ReportModel> reportModelMembersInjector;

  public ReportModel_Factory(MembersInjector<ReportModel> reportModelMembersInjector) {
    this.reportModelMembersInjector = reportModelMembersInjector;
  }

  @Override
  public ReportModel get() {
    return MembersInjectors.injectMembers(reportModelMembersInjector, new ReportModel());
  }

  // Static entry point that does the same as calling the constructor.
  public static Factory<ReportModel> create(MembersInjector<ReportModel> reportModelMembersInjector) {
    return new ReportModel_Factory(reportModelMembersInjector);
  }
}
