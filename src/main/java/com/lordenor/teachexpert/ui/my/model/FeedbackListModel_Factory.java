/*
 * Dagger factory for FeedbackListModel. create() wraps a members injector, and each get() call
 * constructs a fresh model, passes it through that injector, and returns it.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackListModel_Factory implements Factory<FeedbackListModel> {
  private final MembersInjector<FeedbackListModel> feedbackListModelMembersInjector;

  public FeedbackListModel_Factory(
      MembersInjector<FeedbackListModel> feedbackListModelMembersInjector) {
    this.feedbackListModelMembersInjector = feedbackListModelMembersInjector;
  }

  @Override
  public FeedbackListModel get() {
    // Nothing is cached here, so two get() calls give two separate FeedbackListModel objects.
    return MembersInjectors.injectMembers(feedbackListModelMembersInjector, new FeedbackListModel());
  }

  public static Factory<FeedbackListModel> create(
      MembersInjector<FeedbackListModel> feedbackListModelMembersInjector) {
    return new FeedbackListModel_Factory(feedbackListModelMembersInjector);
  }
}
