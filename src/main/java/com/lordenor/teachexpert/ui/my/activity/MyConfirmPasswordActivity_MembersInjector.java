/*
 * Injects a MyConfirmPasswordActivity's ChangePasswordPresenter by calling
 * BaseActivity_MembersInjector with the activity and a Provider.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConfirmPasswordActivity_MembersInjector
    implements MembersInjector<MyConfirmPasswordActivity> {
  /**
   * Kept as is; BaseActivity_MembersInjector decides when get() is called.
   */
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public MyConfirmPasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyConfirmPasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    // Equivalent to calling the constructor directly.
    return new MyConfirmPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyConfirmPasswordActivity instance) {
    // A null target throws before injection begins.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
