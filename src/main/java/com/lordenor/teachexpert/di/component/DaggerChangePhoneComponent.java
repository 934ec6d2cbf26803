/*
 * Assembles the phone-change presenter and injects it into ChangePhoneActivity. The Builder must
 * receive a ChangePhoneModules before build(). Construction then runs initialize, which derives
 * view and model providers from that module, combines them in the presenter factory, and wraps the
 * resulting presenter provider in the activity's members injector. Inject only forwards to that
 * injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ChangePhoneModules;
import com.lordenor.teachexpert.di.modules.ChangePhoneModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ChangePhoneModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.ChangePhoneActivity;
import com.lordenor.teachexpert.ui.my.activity.ChangePhoneActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;
import com.lordenor.teachexpert.ui.my.presenter.ChangePhonePresenter;
import com.lordenor.teachexpert.ui.my.presenter.ChangePhonePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  private Provider<ChangePhoneConstract.ChangePhoneIModel> providerIModelProvider;

  private Provider<ChangePhoneConstract.ChangePhoneIView> providerIViewProvider;

  private Provider<ChangePhonePresenter> changePhonePresenterProvider;

  private DaggerChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The two module-backed providers are assigned first because
   * the presenter factory below takes them as arguments and would otherwise be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ChangePhoneModules_ProviderIViewFactory.create(builder.changePhoneModules);

    this.providerIModelProvider =
        ChangePhoneModules_ProviderIModelFactory.create(builder.changePhoneModules);

    // No member injection is done on the presenter itself. Everything its factory is given arrives
    // through the view and model providers.
    this.changePhonePresenterProvider =
        ChangePhonePresenter_Factory.create(
            MembersInjectors.<ChangePhonePresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(changePhonePresenterProvider);
  }

  @Override
  public void Inject(ChangePhoneActivity activity) {
    // Fills the activity's injected members from the presenter provider fixed at build time,
    // without rebuilding any binding.
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneModules changePhoneModules;

    private Builder() {}

    public ChangePhoneComponent build() {
      // A builder with no module fails here with IllegalStateException, because initialize has no
      // other source for the view and model providers.
      if (changePhoneModules == null) {
        throw new IllegalStateException(
            ChangePhoneModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    public Builder changePhoneModules(ChangePhoneModules changePhoneModules) {
      // Throws at once on null through Preconditions.checkNotNull, and returns this so the call
      // can chain into build().
      this.changePhoneModules = Preconditions.checkNotNull(changePhoneModules);
      return this;
    }
  }
}
