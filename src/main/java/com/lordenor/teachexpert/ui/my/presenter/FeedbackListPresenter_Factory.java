/*
 * Builds FeedbackListPresenter instances for Dagger. Each get() takes the view and the model from
 * their providers, constructs a new presenter, and runs the members injector on it before
 * returning it. Nothing is cached between calls.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackListPresenter_Factory implements Factory<FeedbackListPresenter> {
  /**
   * Applied after construction, to the new instance only.
   */
  private final MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector;

  /**
   * Read on every get(). The view is read before the model because Java evaluates arguments left
   * to right.
   */
  private final Provider<FeedbackListContract.FeedbackListIView> baseViewProvider;

  private final Provider<FeedbackListContract.FeedbackListIModel> baseModelProvider;

  public FeedbackListPresenter_Factory(
      MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector,
      Provider<FeedbackListContract.FeedbackListIView> baseViewProvider,
      Provider<FeedbackListContract.FeedbackListIModel> baseModelProvider) {
    this.feedbackListPresenterMembersInjector = feedbackListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FeedbackListPresenter get() {
    // injectMembers returns the same presenter it was given, so the caller gets the injected
    // instance.
    return MembersInjectors.injectMembers(
        feedbackListPresenterMembersInjector,
        new FeedbackListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Creates a factory from the three arguments, just as the constructor does. No provider is
   * called here.
   */
  public static Factory<FeedbackListPresenter> create(
      MembersInjector<FeedbackListPresenter> feedbackListPresenterMembersInjector,
      Provider<FeedbackListContract.FeedbackListIView> baseViewProvider,
      Provider<FeedbackListContract.FeedbackListIModel> baseModelProvider) {
    return new FeedbackListPresenter_Factory(
        feedbackListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
