/*
 * Fills in a ChangePhoneActivity's presenter for Dagger: injectMembers rejects a null activity,
 * then passes the ChangePhonePresenter provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  /**
   * Held from construction, and reused by every injectMembers call on this injector.
   */
  private final Provider<ChangePhonePresenter> presenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<ChangePhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhonePresenter> presenterProvider) {
    return new ChangePhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // A null activity fails here with a clear message, before anything reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
