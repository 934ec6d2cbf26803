/*
 * Wires a PressListPresenter into a PressListActivity. The Builder must be given one
 * PressListModules before build(). initialize() uses that module for a view provider and a model
 * provider, joins them in the presenter factory, and wraps the presenter provider in the
 * activity's members injector. Inject runs that injector on each activity passed to it.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.PressListModules;
import com.lordenor.teachexpert.di.modules.PressListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.PressListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.PressListActivity;
import com.lordenor.teachexpert.ui.home.activity.PressListActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.PressListConstract;
import com.lordenor.teachexpert.ui.home.presenter.PressListPresenter;
import com.lordenor.teachexpert.ui.home.presenter.PressListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPressListComponent implements PressListComponent {
  private Provider<PressListConstract.PressListIView> providerIViewProvider;

  private Provider<PressListConstract.PressListIModel> providerIModelProvider;

  private Provider<PressListPresenter> pressListPresenterProvider;

  private MembersInjector<PressListActivity> pressListActivityMembersInjector;

  private DaggerPressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends on the ones above it, so reordering would pass null providers into the
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        PressListModules_ProviderIViewFactory.create(builder.pressListModules);

    this.providerIModelProvider =
        PressListModules_ProviderIModelFactory.create(builder.pressListModules);

    // The no-op members injector leaves the presenter without any field injection; its inputs are
    // only these two providers.
    this.pressListPresenterProvider =
        PressListPresenter_Factory.create(
            MembersInjectors.<PressListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.pressListActivityMembersInjector =
        PressListActivity_MembersInjector.create(pressListPresenterProvider);
  }

  /**
   * Delegates entirely to the injector created in initialize, so all activities share one
   * presenter provider.
   */
  @Override
  public void Inject(PressListActivity into) {
    pressListActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private PressListModules pressListModules;

    private Builder() {}

    /**
     * build() refuses to run without a module and throws IllegalStateException with the module's
     * class name.
     */
    public PressListComponent build() {
      if (pressListModules == null) {
        throw new IllegalStateException(PressListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPressListComponent(this);
    }

    /**
     * checkNotNull throws on null here rather than deferring to build(). The latest module set is
     * the one used.
     */
    public Builder pressListModules(PressListModules pressListModules) {
      this.pressListModules = Preconditions.checkNotNull(pressListModules);
      return this;
    }
  }
}
