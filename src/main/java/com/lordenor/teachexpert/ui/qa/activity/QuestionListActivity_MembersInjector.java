/*
 * Fills a QuestionListActivity's presenter from a provider by passing the job to the BaseActivity
 * injector, so the presenter lives in the base class field.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.presenter.QuestionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListActivity_MembersInjector
    implements MembersInjector<QuestionListActivity> {
  private final Provider<QuestionListPresenter> presenterProvider;

  public QuestionListActivity_MembersInjector(Provider<QuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionListActivity> create(
      Provider<QuestionListPresenter> presenterProvider) {
    return new QuestionListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionListActivity instance) {
    // A null target fails at once with a clear message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
