/*
 * Injects the presenter into a ChangeInfoActivity for Dagger. It holds a
 * Provider<ModifyInfoPresenter>, and on injectMembers it hands the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.ModifyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoActivity_MembersInjector implements MembersInjector<ChangeInfoActivity> {
  private final Provider<ModifyInfoPresenter> presenterProvider;

  public ChangeInfoActivity_MembersInjector(Provider<ModifyInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeInfoActivity> create(
      Provider<ModifyInfoPresenter> presenterProvider) {
    return new ChangeInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeInfoActivity instance) {
    // A null target fails here with a NullPointerException, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
