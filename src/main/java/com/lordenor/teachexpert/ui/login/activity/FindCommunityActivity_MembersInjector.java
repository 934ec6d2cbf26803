/*
 * Injects `FindCommunityActivity` by handing its presenter provider to
 * `BaseActivity_MembersInjector.injectPresenter`. The provider is stored at construction, and
 * `injectMembers` rejects a null activity with a `NullPointerException`.
 */
package com.lordenor.teachexpert.ui.login.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.FindCommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCommunityActivity_MembersInjector implements MembersInjector<FindCommunityActivity> {
  private final Provider<FindCommunityPresenter> presenterProvider;

  public FindCommunityActivity_MembersInjector(
      Provider<FindCommunityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindCommunityActivity> create(
      Provider<FindCommunityPresenter> presenterProvider) {
    return new FindCommunityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindCommunityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on `BaseActivity`, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
