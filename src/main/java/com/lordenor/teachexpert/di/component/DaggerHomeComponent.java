/*
 * Provides the component that HomeActivity calls Inject on. build requires a HomeModules to have
 * been set, and initialize installs the one members injector that Inject delegates to.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.HomeModules;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * HomeActivity has no presenter, so injecting it changes nothing.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Dagger noOp injector returns without reading or writing any member of the activity it
    // receives.
    this.homeActivityMembersInjector = MembersInjectors.<HomeActivity>noOp();
  }

  @Override
  public void Inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModules homeModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming HomeModules when the setter was skipped, so a component
     * never exists without a module set on its builder.
     */
    public HomeComponent build() {
      if (homeModules == null) {
        throw new IllegalStateException(HomeModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, and a later call replaces the earlier
     * module.
     */
    public Builder homeModules(HomeModules homeModules) {
      this.homeModules = Preconditions.checkNotNull(homeModules);
      return this;
    }
  }
}
