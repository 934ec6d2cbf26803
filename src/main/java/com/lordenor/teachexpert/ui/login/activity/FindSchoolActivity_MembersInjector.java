/*
 * Injects FindSchoolActivity's presenter by passing a stored presenter provider to BaseActivity's
 * injector. create wraps a given provider, and injectMembers throws NullPointerException for a
 * null activity.
 */
package com.lordenor.teachexpert.ui.login.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.FindSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindSchoolActivity_MembersInjector implements MembersInjector<FindSchoolActivity> {
  private final Provider<FindSchoolPresenter> presenterProvider;

  public FindSchoolActivity_MembersInjector(Provider<FindSchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindSchoolActivity> create(
      Provider<FindSchoolPresenter> presenterProvider) {
    return new FindSchoolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindSchoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so the base injector assigns it from this
    // provider.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
