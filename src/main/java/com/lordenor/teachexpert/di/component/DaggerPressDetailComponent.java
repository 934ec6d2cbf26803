/*
 * Injects a PressDetailPresenter into a PressDetailActivity. A PressDetailModule set on the
 * Builder drives everything. initialize() asks it for a view provider and a model provider, feeds
 * both into the presenter factory, and passes the resulting provider to the activity's members
 * injector. Inject calls that injector on the activity it receives.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.PressDetailModule;
import com.lordenor.teachexpert.di.modules.PressDetailModule_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.PressDetailModule_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.PressDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.PressDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;
import com.lordenor.teachexpert.ui.home.presenter.PressDetailPresenter;
import com.lordenor.teachexpert.ui.home.presenter.PressDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPressDetailComponent implements PressDetailComponent {
  private Provider<PressDetailContract.PressDetailIView> providerIViewProvider;

  private Provider<PressDetailContract.PressDetailIModel> providerIModelProvider;

  private Provider<PressDetailPresenter> pressDetailPresenterProvider;

  /**
   * Built once in initialize and reused by every Inject call on this component.
   */
  private MembersInjector<PressDetailActivity> pressDetailActivityMembersInjector;

  private DaggerPressDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the presenter factory needs the view and model providers assigned first,
   * and the activity injector needs the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        PressDetailModule_ProviderIViewFactory.create(builder.pressDetailModule);

    this.providerIModelProvider =
        PressDetailModule_ProviderIModelFactory.create(builder.pressDetailModule);

    // With the no-op members injector, the presenter is not field-injected after construction.
    this.pressDetailPresenterProvider =
        PressDetailPresenter_Factory.create(
            MembersInjectors.<PressDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.pressDetailActivityMembersInjector =
        PressDetailActivity_MembersInjector.create(pressDetailPresenterProvider);
  }

  @Override
  public void Inject(PressDetailActivity into) {
    pressDetailActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private PressDetailModule pressDetailModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming PressDetailModule when the setter was skipped, because
     * initialize reads that module twice.
     */
    public PressDetailComponent build() {
      if (pressDetailModule == null) {
        throw new IllegalStateException(PressDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPressDetailComponent(this);
    }

    /**
     * A null argument fails at once via checkNotNull. A later call replaces the stored module, and
     * the builder is returned for chaining.
     */
    public Builder pressDetailModule(PressDetailModule pressDetailModule) {
      this.pressDetailModule = Preconditions.checkNotNull(pressDetailModule);
      return this;
    }
  }
}
