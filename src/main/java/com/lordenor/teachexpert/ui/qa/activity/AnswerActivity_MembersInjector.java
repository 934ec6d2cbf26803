/*
 * Injects the presenter into an AnswerActivity by handing the stored provider to
 * BaseActivity_MembersInjector.injectPresenter. The static create method is a factory for the same
 * constructor.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.presenter.AnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  private final Provider<AnswerPresenter> presenterProvider;

  public AnswerActivity_MembersInjector(Provider<AnswerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerActivity> create(Provider<AnswerPresenter> presenterProvider) {
    return new AnswerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerActivity instance) {
    // A null activity fails here with NullPointerException before the base helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
