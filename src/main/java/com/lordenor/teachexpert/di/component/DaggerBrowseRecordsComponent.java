/*
 * Wires the three browse-record fragments to StudyListPresenter. build() requires a
 * BrowseRecordsModules, and initialize derives view and model providers from it and passes both to
 * the presenter factory. That single presenter provider is given to each fragment's members
 * injector, so every fragment's presenter is built from the same module's view and model. Each
 * Inject overload just runs the injector for its fragment type.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.BrowseRecordsModules;
import com.lordenor.teachexpert.di.modules.BrowseRecordsModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.BrowseRecordsModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.BrowseFindFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseFindFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.activity.BrowseLiveFragment;
import com.lordenor.teachexpert.ui.my.activity.BrowseLiveFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.activity.PressListFragment;
import com.lordenor.teachexpert.ui.my.activity.PressListFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrowseRecordsComponent implements BrowseRecordsComponent {
  private Provider<StudyListConstract.StudyListIView> providerIViewProvider;

  private Provider<StudyListConstract.StudyListIModel> providerIModelProvider;

  private Provider<StudyListPresenter> studyListPresenterProvider;

  private MembersInjector<PressListFragment> pressListFragmentMembersInjector;

  private MembersInjector<BrowseLiveFragment> browseLiveFragmentMembersInjector;

  private MembersInjector<BrowseFindFragment> browseFindFragmentMembersInjector;

  private DaggerBrowseRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view each presenter receives is whatever this module supplies, whichever of the three
    // fragments is being injected.
    this.providerIViewProvider =
        BrowseRecordsModules_ProviderIViewFactory.create(builder.browseRecordsModules);

    this.providerIModelProvider =
        BrowseRecordsModules_ProviderIModelFactory.create(builder.browseRecordsModules);

    // noOp() leaves the presenter without member injection. Nothing here caches the provider's
    // result, so each fragment injection goes to the factory again.
    this.studyListPresenterProvider =
        StudyListPresenter_Factory.create(
            MembersInjectors.<StudyListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // All three injectors read studyListPresenterProvider, so changing the presenter binding
    // changes all three tabs.
    this.pressListFragmentMembersInjector =
        PressListFragment_MembersInjector.create(studyListPresenterProvider);

    this.browseLiveFragmentMembersInjector =
        BrowseLiveFragment_MembersInjector.create(studyListPresenterProvider);

    this.browseFindFragmentMembersInjector =
        BrowseFindFragment_MembersInjector.create(studyListPresenterProvider);
  }

  /**
   * The overload is chosen by the argument's static type, and each one routes to its own
   * fragment's injector.
   */
  @Override
  public void Inject(PressListFragment fragment) {
    pressListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(BrowseLiveFragment fragment) {
    browseLiveFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void Inject(BrowseFindFragment fragment) {
    browseFindFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BrowseRecordsModules browseRecordsModules;

    private Builder() {}

    public BrowseRecordsComponent build() {
      // Fails with the module's canonical name before any provider is built around a null module.
      if (browseRecordsModules == null) {
        throw new IllegalStateException(
            BrowseRecordsModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowseRecordsComponent(this);
    }

    public Builder browseRecordsModules(BrowseRecordsModules browseRecordsModules) {
      // checkNotNull rejects null, so this field is either unset or non-null.
      this.browseRecordsModules = Preconditions.checkNotNull(browseRecordsModules);
      return this;
    }
  }
}
