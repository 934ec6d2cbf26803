/*
 * Supplies HomeFragment with its presenter. The builder must be given a HomeFragModules.
 * initialize derives view and model providers from it, builds the presenter provider from those
 * two, and wraps that in the fragment's members injector, which Inject applies. No provider in
 * this class is wrapped for caching.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.HomeFragModules;
import com.lordenor.teachexpert.di.modules.HomeFragModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.HomeFragModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.HomeFragment;
import com.lordenor.teachexpert.ui.home.activity.HomeFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;
import com.lordenor.teachexpert.ui.home.presenter.HomeFragPresenter;
import com.lordenor.teachexpert.ui.home.presenter.HomeFragPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeFragComponent implements HomeFragComponent {
  private Provider<HomeFragContract.HomeFragIView> providerIViewProvider;

  private Provider<HomeFragContract.HomeFragIModel> providerIModelProvider;

  private Provider<HomeFragPresenter> homeFragPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order. Each create call stores the provider references it is given, so the presenter
   * provider must come after the view and model providers, and the fragment injector must come
   * last, or a null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        HomeFragModules_ProviderIViewFactory.create(builder.homeFragModules);

    this.providerIModelProvider =
        HomeFragModules_ProviderIModelFactory.create(builder.homeFragModules);

    // noOp supplies an injector that does nothing, so no member injection is applied to the
    // presenter.
    this.homeFragPresenterProvider =
        HomeFragPresenter_Factory.create(
            MembersInjectors.<HomeFragPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeFragPresenterProvider);
  }

  @Override
  public void Inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private HomeFragModules homeFragModules;

    private Builder() {}

    /**
     * Throws IllegalStateException if homeFragModules was never set. Otherwise each call builds a
     * new component around the same stored module.
     */
    public HomeFragComponent build() {
      if (homeFragModules == null) {
        throw new IllegalStateException(
            HomeFragModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragComponent(this);
    }

    /**
     * Rejects null with NullPointerException right away, and a second call overwrites the first
     * module.
     */
    public Builder homeFragModules(HomeFragModules homeFragModules) {
      this.homeFragModules = Preconditions.checkNotNull(homeFragModules);
      return this;
    }
  }
}
