/*
 * Supplies FindCommunityActivity with a FindCommunityPresenter built from the view and model that
 * a FindCommunityModules provides. Setup takes three calls: builder(), findCommunityModules(...),
 * then build(), which rejects a missing module before constructing the component. initialize
 * chains the module's view and model providers into the presenter factory and that presenter
 * provider into the activity's members injector. Inject then runs the injector on the activity it
 * is given.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindCommunityModules;
import com.lordenor.teachexpert.di.modules.FindCommunityModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FindCommunityModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.login.activity.FindCommunityActivity;
import com.lordenor.teachexpert.ui.login.activity.FindCommunityActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;
import com.lordenor.teachexpert.ui.login.presenter.FindCommunityPresenter;
import com.lordenor.teachexpert.ui.login.presenter.FindCommunityPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindCommunityComponent implements FindCommunityComponent {
  private MembersInjector<FindCommunityActivity> findCommunityActivityMembersInjector;

  private Provider<FindCommunityContract.FindCommunityIModel> providerIModelProvider;

  private Provider<FindCommunityContract.FindCommunityIView> providerIViewProvider;

  private Provider<FindCommunityPresenter> findCommunityPresenterProvider;

  private DaggerFindCommunityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each assignment depends on fields set earlier, so reordering
   * would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        FindCommunityModules_ProviderIViewFactory.create(builder.findCommunityModules);

    this.providerIModelProvider =
        FindCommunityModules_ProviderIModelFactory.create(builder.findCommunityModules);

    // The presenter gets no member injection of its own. The view and model providers are its
    // factory's only inputs.
    this.findCommunityPresenterProvider =
        FindCommunityPresenter_Factory.create(
            MembersInjectors.<FindCommunityPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.findCommunityActivityMembersInjector =
        FindCommunityActivity_MembersInjector.create(findCommunityPresenterProvider);
  }

  @Override
  public void Inject(FindCommunityActivity activity) {
    // Fills the activity from the provider chain fixed at build time, so repeated calls behave the
    // same way.
    findCommunityActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FindCommunityModules findCommunityModules;

    private Builder() {}

    public FindCommunityComponent build() {
      if (findCommunityModules == null) {
        // Builds never proceed without the module. The check throws IllegalStateException naming
        // FindCommunityModules.
        throw new IllegalStateException(
            FindCommunityModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindCommunityComponent(this);
    }

    public Builder findCommunityModules(FindCommunityModules findCommunityModules) {
      // An explicit null fails here at once through Preconditions.checkNotNull. Returning this
      // keeps the builder chain fluent.
      this.findCommunityModules = Preconditions.checkNotNull(findCommunityModules);
      return this;
    }
  }
}
