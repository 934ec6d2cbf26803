/*
 * Supplies LearnProgressActivity with its presenter. build needs a LearnProgressModules.
 * initialize turns it into view and model providers, builds the presenter provider on top of them,
 * and wraps that in the activity's members injector, which the single Inject method applies.
 * Nothing in this class caches a provider's result.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LearnProgressModules;
import com.lordenor.teachexpert.di.modules.LearnProgressModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.LearnProgressModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.LearnProgressActivity;
import com.lordenor.teachexpert.ui.my.activity.LearnProgressActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;
import com.lordenor.teachexpert.ui.my.presenter.LearnProgressPresenter;
import com.lordenor.teachexpert.ui.my.presenter.LearnProgressPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLearnProgressComponent implements LearnProgressComponent {
  private Provider<LearnProgressConstract.LearnProgressIView> providerIViewProvider;

  private Provider<LearnProgressConstract.LearnProgressIModel> providerIModelProvider;

  /**
   * Built from the two providers above, and read only by the activity injector below.
   */
  private Provider<LearnProgressPresenter> learnProgressPresenterProvider;

  private MembersInjector<LearnProgressActivity> learnProgressActivityMembersInjector;

  private DaggerLearnProgressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order. create captures the current field values, so a provider assigned after its
   * consumer would reach that consumer as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        LearnProgressModules_ProviderIViewFactory.create(builder.learnProgressModules);

    this.providerIModelProvider =
        LearnProgressModules_ProviderIModelFactory.create(builder.learnProgressModules);

    // The noOp injector does nothing, so no member injection is applied to the presenter beyond
    // the providers passed with it.
    this.learnProgressPresenterProvider =
        LearnProgressPresenter_Factory.create(
            MembersInjectors.<LearnProgressPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.learnProgressActivityMembersInjector =
        LearnProgressActivity_MembersInjector.create(learnProgressPresenterProvider);
  }

  @Override
  public void Inject(LearnProgressActivity activity) {
    learnProgressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LearnProgressModules learnProgressModules;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class when the setter was skipped.
     */
    public LearnProgressComponent build() {
      if (learnProgressModules == null) {
        throw new IllegalStateException(
            LearnProgressModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnProgressComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, before build is reached. A second call
     * replaces the module.
     */
    public Builder learnProgressModules(LearnProgressModules learnProgressModules) {
      this.learnProgressModules = Preconditions.checkNotNull(learnProgressModules);
      return this;
    }
  }
}
