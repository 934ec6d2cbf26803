/*
 * Dagger factory for FeedbackModel: get() news up a model, applies the members injector given at
 * construction, and returns the injected instance.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final MembersInjector<FeedbackModel> feedbackModelMembersInjector;

  public FeedbackModel_Factory(MembersInjector<FeedbackModel> feedbackModelMembersInjector) {
    this.feedbackModelMembersInjector = feedbackModelMembersInjector;
  }

  @Override
  public FeedbackModel get() {
    // A new FeedbackModel is produced on each call; any reuse must come from outside this class.
    return MembersInjectors.injectMembers(feedbackModelMembersInjector, new FeedbackModel());
  }

  public static Factory<FeedbackModel> create(
      MembersInjector<FeedbackModel> feedbackModelMembersInjector) {
    return new FeedbackModel_Factory(feedbackModelMembersInjector);
  }
}
