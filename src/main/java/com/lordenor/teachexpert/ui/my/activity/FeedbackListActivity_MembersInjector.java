/*
 * Lets Dagger set a FeedbackListActivity's presenter by passing the activity and a presenter
 * Provider to BaseActivity_MembersInjector.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListActivity_MembersInjector implements MembersInjector<FeedbackListActivity> {
  /**
   * Held unchanged and handed on as is, so BaseActivity_MembersInjector decides when get() is
   * called.
   */
  private final Provider<FeedbackListPresenter> presenterProvider;

  public FeedbackListActivity_MembersInjector(Provider<FeedbackListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackListActivity> create(
      Provider<FeedbackListPresenter> presenterProvider) {
    // Has the same effect as the constructor.
    return new FeedbackListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackListActivity instance) {
    // Throws on a null target before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
