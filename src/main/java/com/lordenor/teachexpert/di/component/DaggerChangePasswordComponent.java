/*
 * Wires the change-password presenter to its view and model and supplies it to two activities. A
 * caller passes a ChangePasswordModules to the Builder and calls build(). The constructor then
 * runs initialize once, which turns the module into view and model providers, feeds both into the
 * presenter factory, and wraps that presenter provider in one members injector per activity. Each
 * Inject call afterwards only delegates to the matching injector, so an activity's injected fields
 * come from providers fixed at build time.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ChangePasswordModules;
import com.lordenor.teachexpert.di.modules.ChangePasswordModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ChangePasswordModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.login.activity.ChangePasswordActivity;
import com.lordenor.teachexpert.ui.login.activity.ChangePasswordActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter_Factory;
import com.lordenor.teachexpert.ui.my.activity.MyConfirmPasswordActivity;
import com.lordenor.teachexpert.ui.my.activity.MyConfirmPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private Provider<ChangePasswordContract.ChangePasswordIModel> providerIModelProvider;

  private Provider<ChangePasswordContract.ChangePasswordIView> providerIViewProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<MyConfirmPasswordActivity> myConfirmPasswordActivityMembersInjector;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view and model providers are assigned before the presenter factory is
   * created because the factory receives these fields as arguments. Swapping the steps would pass
   * null providers into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ChangePasswordModules_ProviderIViewFactory.create(builder.changePasswordModules);

    this.providerIModelProvider =
        ChangePasswordModules_ProviderIModelFactory.create(builder.changePasswordModules);

    // The no-op members injector means no fields are injected into the presenter after it is
    // created. Its only inputs are the view and model providers passed here.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);

    // MyConfirmPasswordActivity receives the same presenter provider as ChangePasswordActivity, so
    // both screens share the one ChangePasswordPresenter binding and the same module instance.
    this.myConfirmPasswordActivityMembersInjector =
        MyConfirmPasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
  }

  @Override
  public void Inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject(MyConfirmPasswordActivity activity) {
    myConfirmPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordModules changePasswordModules;

    private Builder() {}

    public ChangePasswordComponent build() {
      // Refuses to build without a module and throws IllegalStateException naming the module
      // class, because every provider in initialize reads from that module.
      if (changePasswordModules == null) {
        throw new IllegalStateException(
            ChangePasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder changePasswordModules(ChangePasswordModules changePasswordModules) {
      // A null argument is rejected here at once through Preconditions.checkNotNull rather than
      // later in build(). Calling the setter again replaces the earlier module, and returning this
      // lets the call chain into build().
      this.changePasswordModules = Preconditions.checkNotNull(changePasswordModules);
      return this;
    }
  }
}
