/*
 * Wires a fragment and an activity of the find list to FindListPresenter. build() requires a
 * FindListModules, and initialize turns it into view and model providers and passes both to the
 * presenter factory. That one presenter provider backs both members injectors, so both screens
 * draw their presenter from the same binding and module. Each Inject overload just runs the
 * injector for its argument's type.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FindListModules;
import com.lordenor.teachexpert.di.modules.FindListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FindListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.FindListFragment;
import com.lordenor.teachexpert.ui.home.activity.FindListFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.activity.FindListActivity;
import com.lordenor.teachexpert.ui.home.activity.FindListActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.FindListContract;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindListComponent implements FindListComponent {
  private Provider<FindListContract.FindListIView> providerIViewProvider;

  private Provider<FindListContract.FindListIModel> providerIModelProvider;

  private Provider<FindListPresenter> findListPresenterProvider;

  private MembersInjector<FindListFragment> findListFragmentMembersInjector;

  private MembersInjector<FindListActivity> findListActivityMembersInjector;

  private DaggerFindListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and the model come from the same module instance, whichever of the two screens is
    // being injected.
    this.providerIViewProvider =
        FindListModules_ProviderIViewFactory.create(builder.findListModules);

    this.providerIModelProvider =
        FindListModules_ProviderIModelFactory.create(builder.findListModules);

    // noOp() leaves the presenter without member injection. Nothing here caches the provider's
    // result, so each Inject call goes to the factory again.
    this.findListPresenterProvider =
        FindListPresenter_Factory.create(
            MembersInjectors.<FindListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // The fragment and activity injectors read the same presenter provider, so one binding change
    // affects both screens.
    this.findListFragmentMembersInjector =
        FindListFragment_MembersInjector.create(findListPresenterProvider);

    this.findListActivityMembersInjector =
        FindListActivity_MembersInjector.create(findListPresenterProvider);
  }

  @Override
  public void Inject(FindListFragment findListFragment) {
    findListFragmentMembersInjector.injectMembers(findListFragment);
  }

  @Override
  public void Inject(FindListActivity findListActivity) {
    findListActivityMembersInjector.injectMembers(findListActivity);
  }

  public static final class Builder {
    private FindListModules findListModules;

    private Builder() {}

    public FindListComponent build() {
      // Fails with the module's canonical name before any provider is built around a null module.
      if (findListModules == null) {
        throw new IllegalStateException(
            FindListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindListComponent(this);
    }

    public Builder findListModules(FindListModules findListModules) {
      // checkNotNull throws on null, so this field is either unset or non-null.
      this.findListModules = Preconditions.checkNotNull(findListModules);
      return this;
    }
  }
}
