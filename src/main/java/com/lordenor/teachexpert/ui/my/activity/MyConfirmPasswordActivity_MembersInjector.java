package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is injected through the base activity's injector, because the field belongs to
 * BaseActivity.
 */
public final class MyConfirmPasswordActivity_MembersInjector implements MembersInjector<MyConfirmPasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public MyConfirmPasswordActivity_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyConfirmPasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new MyConfirmPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyConfirmPasswordActivity instance) {
    // A null target fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
