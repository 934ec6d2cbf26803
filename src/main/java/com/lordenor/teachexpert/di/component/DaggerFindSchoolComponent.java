/*
 * Wires FindSchoolActivity to FindSchoolPresenter. build() requires a FindSchoolModules, and
 * initialize derives view and model providers from it and passes both to the presenter factory.
 * The presenter provider backs the activity's members injector. The wiring happens once per
 * component, and Inject only runs the injector on the given activity.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindSchoolModules;
import com.lordenor.teachexpert.di.modules.FindSchoolModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FindSchoolModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.login.activity.FindSchoolActivity;
import com.lordenor.teachexpert.ui.login.activity.FindSchoolActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;
import com.lordenor.teachexpert.ui.login.presenter.FindSchoolPresenter;
import com.lordenor.teachexpert.ui.login.presenter.FindSchoolPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindSchoolComponent implements FindSchoolComponent {
  private Provider<FindSchoolContract.FindSchoolIView> providerIViewProvider;

  private Provider<FindSchoolContract.FindSchoolIModel> providerIModelProvider;

  private Provider<FindSchoolPresenter> findSchoolPresenterProvider;

  private MembersInjector<FindSchoolActivity> findSchoolActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after the module has been checked.
   */
  private DaggerFindSchoolComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both providers share the one module instance, so the presenter's view and model are exactly
    // what that module supplies.
    this.providerIViewProvider =
        FindSchoolModules_ProviderIViewFactory.create(builder.findSchoolModules);

    this.providerIModelProvider =
        FindSchoolModules_ProviderIModelFactory.create(builder.findSchoolModules);

    // noOp() skips member injection on the presenter, which gets only its constructor arguments.
    // No caching wrapper is applied, so each request asks the factory anew.
    this.findSchoolPresenterProvider =
        FindSchoolPresenter_Factory.create(
            MembersInjectors.<FindSchoolPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.findSchoolActivityMembersInjector =
        FindSchoolActivity_MembersInjector.create(findSchoolPresenterProvider);
  }

  @Override
  public void Inject(FindSchoolActivity activity) {
    findSchoolActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FindSchoolModules findSchoolModules;

    private Builder() {}

    public FindSchoolComponent build() {
      // A missing module fails here by name, before any provider is created around a null module.
      if (findSchoolModules == null) {
        throw new IllegalStateException(
            FindSchoolModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindSchoolComponent(this);
    }

    public Builder findSchoolModules(FindSchoolModules findSchoolModules) {
      // checkNotNull rejects null, so once set the module field is never null.
      this.findSchoolModules = Preconditions.checkNotNull(findSchoolModules);
      return this;
    }
  }
}
