/*
 * A Dagger members injector for ChangePasswordActivity. injectMembers rejects a null instance with
 * a NullPointerException. It then delegates to BaseActivity_MembersInjector, which sets the
 * presenter from the provider given at creation, so this class adds no injection of its own.
 */
package com.lordenor.teachexpert.ui.login.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so injection goes through that class's static
    // helper.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
