/*
 * Supplies the activity's presenter. create wraps a provider, and injectMembers passes it to the
 * base-activity injector for the given activity.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.FindDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailActivity_MembersInjector implements MembersInjector<FindDetailActivity> {
  private final Provider<FindDetailPresenter> presenterProvider;

  public FindDetailActivity_MembersInjector(Provider<FindDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindDetailActivity> create(
      Provider<FindDetailPresenter> presenterProvider) {
    return new FindDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindDetailActivity instance) {
    // A null activity fails at once with a clear message, not inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
