/*
 * Wires FindDetailActivity to FindDetailPresenter. build() requires a FindDetailModules, and
 * initialize makes view and model providers from it and hands both to the presenter factory. The
 * presenter provider feeds the activity's members injector. The chain is built once per component,
 * and Inject only runs that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindDetailModules;
import com.lordenor.teachexpert.di.modules.FindDetailModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FindDetailModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;
import com.lordenor.teachexpert.ui.home.presenter.FindDetailPresenter;
import com.lordenor.teachexpert.ui.home.presenter.FindDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindDetailComponent implements FindDetailComponent {
  private Provider<FindDetailContract.FindDetailIView> providerIViewProvider;

  private Provider<FindDetailContract.FindDetailIModel> providerIModelProvider;

  private Provider<FindDetailPresenter> findDetailPresenterProvider;

  private MembersInjector<FindDetailActivity> findDetailActivityMembersInjector;

  /**
   * Instances come only from Builder.build(), which has already checked the module.
   */
  private DaggerFindDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers read the one module instance, so the presenter's view and model are exactly
    // what that module supplies.
    this.providerIViewProvider =
        FindDetailModules_ProviderIViewFactory.create(builder.findDetailModules);

    this.providerIModelProvider =
        FindDetailModules_ProviderIModelFactory.create(builder.findDetailModules);

    // noOp() means no member injection on the presenter, only constructor arguments. No caching
    // wrapper is applied, so each request asks the factory again.
    this.findDetailPresenterProvider =
        FindDetailPresenter_Factory.create(
            MembersInjectors.<FindDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.findDetailActivityMembersInjector =
        FindDetailActivity_MembersInjector.create(findDetailPresenterProvider);
  }

  @Override
  public void Inject(FindDetailActivity findDetailActivity) {
    findDetailActivityMembersInjector.injectMembers(findDetailActivity);
  }

  public static final class Builder {
    private FindDetailModules findDetailModules;

    private Builder() {}

    public FindDetailComponent build() {
      // A missing module is reported here by name, before any provider is created around a null
      // module.
      if (findDetailModules == null) {
        throw new IllegalStateException(
            FindDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindDetailComponent(this);
    }

    public Builder findDetailModules(FindDetailModules findDetailModules) {
      this.findDetailModules = Preconditions.checkNotNull(findDetailModules);
      return this;
    }
  }
}
