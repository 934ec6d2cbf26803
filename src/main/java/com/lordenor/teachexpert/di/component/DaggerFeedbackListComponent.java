/*
 * Produces a FeedbackListPresenter from the view and model of a FeedbackListModules and injects it
 * into FeedbackListActivity. A caller sets the module on the Builder, then calls build(), which
 * checks the module and constructs the component. The constructor's call to initialize creates
 * view and model providers, feeds them into the presenter factory, and wraps the presenter
 * provider in the activity's members injector. Inject only forwards each activity to that
 * injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FeedbackListModules;
import com.lordenor.teachexpert.di.modules.FeedbackListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FeedbackListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.FeedbackListActivity;
import com.lordenor.teachexpert.ui.my.activity.FeedbackListActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackListPresenter;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackListComponent implements FeedbackListComponent {
  private MembersInjector<FeedbackListActivity> feedbackListActivityMembersInjector;

  private Provider<FeedbackListContract.FeedbackListIModel> providerIModelProvider;

  private Provider<FeedbackListContract.FeedbackListIView> providerIViewProvider;

  private Provider<FeedbackListPresenter> feedbackListPresenterProvider;

  private DaggerFeedbackListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two module providers must exist before the presenter factory is created, because it stores
   * them. The activity injector is created last because it stores the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        FeedbackListModules_ProviderIViewFactory.create(builder.feedbackListModules);

    this.providerIModelProvider =
        FeedbackListModules_ProviderIModelFactory.create(builder.feedbackListModules);

    // A no-op members injector is passed, so nothing is injected into the presenter's fields. Its
    // dependencies come only from the view and model providers.
    this.feedbackListPresenterProvider =
        FeedbackListPresenter_Factory.create(
            MembersInjectors.<FeedbackListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.feedbackListActivityMembersInjector =
        FeedbackListActivity_MembersInjector.create(feedbackListPresenterProvider);
  }

  @Override
  public void Inject(FeedbackListActivity activity) {
    // Delegates to the injector built once in initialize. No new providers are created per call.
    feedbackListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackListModules feedbackListModules;

    private Builder() {}

    public FeedbackListComponent build() {
      if (feedbackListModules == null) {
        // If the module was never supplied, build() stops with IllegalStateException rather than
        // letting initialize build providers from a null module.
        throw new IllegalStateException(
            FeedbackListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackListComponent(this);
    }

    public Builder feedbackListModules(FeedbackListModules feedbackListModules) {
      // Checks for null on entry with Preconditions.checkNotNull and returns this for chaining.
      // Setting it again replaces the stored module.
      this.feedbackListModules = Preconditions.checkNotNull(feedbackListModules);
      return this;
    }
  }
}
