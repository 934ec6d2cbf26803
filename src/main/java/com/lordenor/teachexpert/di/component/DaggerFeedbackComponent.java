/*
 * Gives FeedbackActivity a FeedbackPresenter made from the view and model that a FeedbackModules
 * supplies. The Builder must be given that module before build(), and build() then hands itself to
 * the private constructor, which runs initialize. initialize turns the module into two providers,
 * feeds them to the presenter factory, and wraps the presenter provider in the activity's members
 * injector, which Inject calls.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FeedbackModules;
import com.lordenor.teachexpert.di.modules.FeedbackModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.FeedbackModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.FeedbackActivity;
import com.lordenor.teachexpert.ui.my.activity.FeedbackActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackPresenter;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private Provider<FeedbackContract.FeedbackIModel> providerIModelProvider;

  private Provider<FeedbackContract.FeedbackIView> providerIViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order mirrors dependency order, because each factory below receives fields assigned
   * by the lines before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        FeedbackModules_ProviderIViewFactory.create(builder.feedbackModules);

    this.providerIModelProvider =
        FeedbackModules_ProviderIModelFactory.create(builder.feedbackModules);

    // The presenter is created with a no-op members injector, so its factory's only inputs are
    // these view and model providers.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void Inject(FeedbackActivity activity) {
    // Runs the injector fixed at construction, so every FeedbackActivity is served by the same
    // provider chain.
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModules feedbackModules;

    private Builder() {}

    public FeedbackComponent build() {
      if (feedbackModules == null) {
        // Throws IllegalStateException when feedbackModules(...) was never set, naming the missing
        // module class.
        throw new IllegalStateException(FeedbackModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModules(FeedbackModules feedbackModules) {
      // Null is refused immediately by Preconditions.checkNotNull, and the builder is returned so
      // the calls can be chained.
      this.feedbackModules = Preconditions.checkNotNull(feedbackModules);
      return this;
    }
  }
}
