/*
 * Wires a ModifyInfoPresenter into a ChangeInfoActivity. The Builder takes one ModifyInfoModules
 * instance, and build() hands it to the private constructor. initialize() then chains providers in
 * dependency order: the module yields the view and the model, the presenter factory combines the
 * two, and the activity's members injector draws on the presenter provider. Inject applies that
 * injector to whatever activity it is given.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ModifyInfoModules;
import com.lordenor.teachexpert.di.modules.ModifyInfoModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ModifyInfoModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.ChangeInfoActivity;
import com.lordenor.teachexpert.ui.my.activity.ChangeInfoActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;
import com.lordenor.teachexpert.ui.my.presenter.ModifyInfoPresenter;
import com.lordenor.teachexpert.ui.my.presenter.ModifyInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyInfoComponent implements ModifyInfoComponent {
  private Provider<ModifyInfoConstract.ModifyInfoIView> providerIViewProvider;

  private Provider<ModifyInfoConstract.ModifyInfoIModel> providerIModelProvider;

  private Provider<ModifyInfoPresenter> modifyInfoPresenterProvider;

  private MembersInjector<ChangeInfoActivity> changeInfoActivityMembersInjector;

  private DaggerModifyInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order, because each assignment reads a field set on an earlier line. Moving the
   * presenter line above the view or model line would pass the factory a null provider. No scoping
   * wrapper is placed around any provider here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ModifyInfoModules_ProviderIViewFactory.create(builder.modifyInfoModules);

    this.providerIModelProvider =
        ModifyInfoModules_ProviderIModelFactory.create(builder.modifyInfoModules);

    // The no-op members injector means the presenter gets no field injection after it is built.
    this.modifyInfoPresenterProvider =
        ModifyInfoPresenter_Factory.create(
            MembersInjectors.<ModifyInfoPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changeInfoActivityMembersInjector =
        ChangeInfoActivity_MembersInjector.create(modifyInfoPresenterProvider);
  }

  @Override
  public void Inject(ChangeInfoActivity into) {
    changeInfoActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private ModifyInfoModules modifyInfoModules;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when modifyInfoModules() was never called, since both
     * module providers need it.
     */
    public ModifyInfoComponent build() {
      if (modifyInfoModules == null) {
        throw new IllegalStateException(
            ModifyInfoModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyInfoComponent(this);
    }

    /**
     * checkNotNull rejects null at once rather than at build(). A second call replaces the earlier
     * module.
     */
    public Builder modifyInfoModules(ModifyInfoModules modifyInfoModules) {
      this.modifyInfoModules = Preconditions.checkNotNull(modifyInfoModules);
      return this;
    }
  }
}
