/*
 * Builds FeedbackPresenter instances for Dagger. get() takes a view and a model from their
 * providers, constructs the presenter, and then runs the members injector on it. Nothing is
 * cached, so each call gives a new presenter.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * Run on each presenter after its constructor has finished.
   */
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  /**
   * Called once per get(), before the model provider.
   */
  private final Provider<FeedbackContract.FeedbackIView> baseViewProvider;

  private final Provider<FeedbackContract.FeedbackIModel> baseModelProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.FeedbackIView> baseViewProvider,
      Provider<FeedbackContract.FeedbackIModel> baseModelProvider) {
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The instance returned is the one the injector has just filled.
    return MembersInjectors.injectMembers(
        feedbackPresenterMembersInjector,
        new FeedbackPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Creates a factory from the three arguments, just as the constructor does. No provider is
   * called here.
   */
  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector,
      Provider<FeedbackContract.FeedbackIView> baseViewProvider,
      Provider<FeedbackContract.FeedbackIModel> baseModelProvider) {
    return new FeedbackPresenter_Factory(
        feedbackPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
