/*
 * Connects the forgot-password screen and the change-password screen to a single presenter source.
 * The builder must be given a ForgetPasswordModules before build is called. initialize turns that
 * module into view and model providers, passes both to the presenter factory, and gives the
 * resulting presenter provider to the injectors for ForgetPasswordActivity and
 * MyChangePasswordActivity. Each Inject overload only delegates to its matching injector, and this
 * class wraps no provider in a caching provider.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ForgetPasswordModules;
import com.lordenor.teachexpert.di.modules.ForgetPasswordModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ForgetPasswordModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.login.activity.ForgetPasswordActivity;
import com.lordenor.teachexpert.ui.login.activity.ForgetPasswordActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter_Factory;
import com.lordenor.teachexpert.ui.my.activity.MyChangePasswordActivity;
import com.lordenor.teachexpert.ui.my.activity.MyChangePasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private Provider<ForgetPasswordContract.ForgetPasswordIView> providerIViewProvider;

  private Provider<ForgetPasswordContract.ForgetPasswordIModel> providerIModelProvider;

  /**
   * Both members injectors below share this provider, so each activity receives presenters built
   * from this one module's view and model providers.
   */
  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<MyChangePasswordActivity> myChangePasswordActivityMembersInjector;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order. Each create call captures the field values at that
   * moment, so moving a consumer above the provider it needs would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ForgetPasswordModules_ProviderIViewFactory.create(builder.forgetPasswordModules);

    this.providerIModelProvider =
        ForgetPasswordModules_ProviderIModelFactory.create(builder.forgetPasswordModules);

    // noOp is an injector that does nothing, so no member injection is applied to the presenter
    // beyond the view and model providers passed alongside it.
    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(
            MembersInjectors.<ForgetPasswordPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);

    this.myChangePasswordActivityMembersInjector =
        MyChangePasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);
  }

  @Override
  public void Inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject(MyChangePasswordActivity activity) {
    myChangePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPasswordModules forgetPasswordModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class if the setter was never called.
     * Repeated builds from one builder create separate components that share the same module
     * instance.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModules == null) {
        throw new IllegalStateException(
            ForgetPasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    /**
     * A null module fails here at once with NullPointerException, so build can only see an unset
     * field, never a null one that was set. Calling this again replaces the earlier module.
     */
    public Builder forgetPasswordModules(ForgetPasswordModules forgetPasswordModules) {
      this.forgetPasswordModules = Preconditions.checkNotNull(forgetPasswordModules);
      return this;
    }
  }
}
