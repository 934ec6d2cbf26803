/*
 * Injects the presenter into a PressListActivity. A Provider of PressListPresenter comes in
 * through the constructor or create, and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.PressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PressListActivity_MembersInjector implements MembersInjector<PressListActivity> {
  private final Provider<PressListPresenter> presenterProvider;

  public PressListActivity_MembersInjector(Provider<PressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory equivalent to calling the constructor.
   */
  public static MembersInjector<PressListActivity> create(
      Provider<PressListPresenter> presenterProvider) {
    return new PressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PressListActivity instance) {
    // A null target throws NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
