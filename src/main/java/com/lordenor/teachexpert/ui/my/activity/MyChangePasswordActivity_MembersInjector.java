/*
 * Gives a MyChangePasswordActivity its ForgetPasswordPresenter by delegating to
 * BaseActivity_MembersInjector, the same call the other activity injectors make.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChangePasswordActivity_MembersInjector
    implements MembersInjector<MyChangePasswordActivity> {
  /**
   * The presenter type comes from the forgotten-password flow, which this activity reuses; the
   * Provider is passed on unchanged.
   */
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public MyChangePasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyChangePasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    // Equivalent to calling the constructor.
    return new MyChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyChangePasswordActivity instance) {
    // Throws on a null target instead of skipping it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
