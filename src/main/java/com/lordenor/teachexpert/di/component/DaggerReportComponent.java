/*
 * Gives a ReportActivity its ReportPresenter. A ReportModules instance on the Builder is the
 * single input. initialize() builds view and model providers from it, combines them through the
 * presenter factory, and hands the presenter provider to the activity's members injector. Inject
 * passes each activity to that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ReportModules;
import com.lordenor.teachexpert.di.modules.ReportModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ReportModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.contract.ReportContract;
import com.lordenor.teachexpert.ui.qa.presenter.ReportPresenter;
import com.lordenor.teachexpert.ui.qa.presenter.ReportPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<ReportContract.ReportIView> providerIViewProvider;

  private Provider<ReportContract.ReportIModel> providerIModelProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads a provider stored by the step before it, so the order must not change. No
   * scoping wrapper is applied to any provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ReportModules_ProviderIViewFactory.create(builder.reportModules);

    this.providerIModelProvider =
        ReportModules_ProviderIModelFactory.create(builder.reportModules);

    // A no-op members injector is supplied, so the presenter gets nothing beyond its view and
    // model providers.
    this.reportPresenterProvider =
        ReportPresenter_Factory.create(
            MembersInjectors.<ReportPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(reportPresenterProvider);
  }

  @Override
  public void Inject(ReportActivity into) {
    reportActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private ReportModules reportModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ReportModules if the module was never set, since
     * initialize cannot proceed without it.
     */
    public ReportComponent build() {
      if (reportModules == null) {
        throw new IllegalStateException(ReportModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull. A later call replaces the module, and the builder
     * is returned for chaining.
     */
    public Builder reportModules(ReportModules reportModules) {
      this.reportModules = Preconditions.checkNotNull(reportModules);
      return this;
    }
  }
}
