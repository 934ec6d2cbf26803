/*
 * Wires RotationDetailActivity's dependencies from one RotationDetailModules instance and injects
 * them into the activity. A caller gets a Builder, supplies the module and calls build. The
 * constructor then links the providers once: the view and model providers come from the module,
 * the presenter provider combines them, and the activity's members injector draws on the presenter
 * provider. Each Inject call then fills the activity's fields through that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.RotationDetailModules;
import com.lordenor.teachexpert.di.modules.RotationDetailModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.RotationDetailModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.RotationDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.RotationDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;
import com.lordenor.teachexpert.ui.home.presenter.RotationDetailPresenter;
import com.lordenor.teachexpert.ui.home.presenter.RotationDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRotationDetailComponent implements RotationDetailComponent {
  private Provider<RotationDetailContract.RotationDetailIModel> providerIModelProvider;

  private Provider<RotationDetailContract.RotationDetailIView> providerIViewProvider;

  private Provider<RotationDetailPresenter> rotationDetailPresenterProvider;

  private MembersInjector<RotationDetailActivity> rotationDetailActivityMembersInjector;

  private DaggerRotationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        RotationDetailModules_ProviderIViewFactory.create(builder.rotationDetailModules);

    this.providerIModelProvider =
        RotationDetailModules_ProviderIModelFactory.create(builder.rotationDetailModules);

    // The presenter provider takes the view and model providers assigned just above, so those two
    // must be set first. The no-op members injector means the presenter gets nothing beyond its
    // constructor arguments.
    this.rotationDetailPresenterProvider =
        RotationDetailPresenter_Factory.create(
            MembersInjectors.<RotationDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.rotationDetailActivityMembersInjector =
        RotationDetailActivity_MembersInjector.create(rotationDetailPresenterProvider);
  }

  @Override
  public void Inject(RotationDetailActivity rotationDetailActivity) {
    // Reuses the injector built once in initialize, so repeated calls share the same provider
    // chain.
    rotationDetailActivityMembersInjector.injectMembers(rotationDetailActivity);
  }

  public static final class Builder {
    private RotationDetailModules rotationDetailModules;

    private Builder() {}

    public RotationDetailComponent build() {
      // Refuses to build without a module, because both module factories in initialize read it.
      if (rotationDetailModules == null) {
        throw new IllegalStateException(
            RotationDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerRotationDetailComponent(this);
    }

    public Builder rotationDetailModules(RotationDetailModules rotationDetailModules) {
      // Preconditions rejects a null module here, so build's own check only catches the case where
      // this setter was never called.
      this.rotationDetailModules = Preconditions.checkNotNull(rotationDetailModules);
      return this;
    }
  }
}
