/*
 * Supplies LiveListFragment with its presenter. The builder must hold a LiveListModules.
 * initialize derives view and model providers from it, feeds them to the presenter factory, and
 * wraps the presenter provider in the fragment's members injector. Inject only forwards the
 * fragment to that injector, and no provider here is wrapped for caching.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LiveListModules;
import com.lordenor.teachexpert.di.modules.LiveListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.LiveListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.LiveListFragment;
import com.lordenor.teachexpert.ui.home.activity.LiveListFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;
import com.lordenor.teachexpert.ui.home.presenter.LiveListPresenter;
import com.lordenor.teachexpert.ui.home.presenter.LiveListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiveListComponent implements LiveListComponent {
  private Provider<LiveListConstract.LiveListIView> providerIViewProvider;

  private Provider<LiveListConstract.LiveListIModel> providerIModelProvider;

  private Provider<LiveListPresenter> liveListPresenterProvider;

  private MembersInjector<LiveListFragment> liveListFragmentMembersInjector;

  private DaggerLiveListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call keeps the references it is handed, so the view and model
   * providers must exist before the presenter provider, and that provider must exist before the
   * fragment injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider = LiveListModules_ProviderIViewFactory.create(builder.liveListModules);

    this.providerIModelProvider = LiveListModules_ProviderIModelFactory.create(builder.liveListModules);

    // noOp passes an injector that does nothing, so no member injection runs on the presenter.
    this.liveListPresenterProvider =
        LiveListPresenter_Factory.create(
            MembersInjectors.<LiveListPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.liveListFragmentMembersInjector = LiveListFragment_MembersInjector.create(liveListPresenterProvider);
  }

  @Override
  public void Inject(LiveListFragment fragment) {
    liveListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveListModules liveListModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming LiveListModules if the setter was never called.
     */
    public LiveListComponent build() {
      if (liveListModules == null) {
        throw new IllegalStateException(LiveListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveListComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException, and a repeated call overwrites the module.
     */
    public Builder liveListModules(LiveListModules liveListModules) {
      this.liveListModules = Preconditions.checkNotNull(liveListModules);
      return this;
    }
  }
}
