/*
 * Supplies LoginActivity with its presenter. build requires a LoginModules. initialize turns it
 * into view and model providers, builds the presenter provider from them, and wraps that in the
 * activity's members injector, which Inject forwards to. No provider in this class caches its
 * result.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LoginModules;
import com.lordenor.teachexpert.di.modules.LoginModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.LoginModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.contract.LoginContract;
import com.lordenor.teachexpert.ui.login.presenter.LoginPresenter;
import com.lordenor.teachexpert.ui.login.presenter.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.LoginIView> providerIViewProvider;

  private Provider<LoginContract.LoginIModel> providerIModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must stay in sequence. create stores the provider it receives, so assigning a
   * provider after the factory or injector that uses it would leave null inside them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider = LoginModules_ProviderIViewFactory.create(builder.loginModules);

    this.providerIModelProvider = LoginModules_ProviderIModelFactory.create(builder.loginModules);

    // The noOp injector does nothing, so no member injection is applied to the presenter.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void Inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginModules loginModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming LoginModules when the setter was skipped.
     */
    public LoginComponent build() {
      if (loginModules == null) {
        throw new IllegalStateException(LoginModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, and a later call replaces the module.
     */
    public Builder loginModules(LoginModules loginModules) {
      this.loginModules = Preconditions.checkNotNull(loginModules);
      return this;
    }
  }
}
