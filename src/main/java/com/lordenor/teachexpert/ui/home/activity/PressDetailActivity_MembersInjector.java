/*
 * Injects the presenter into a PressDetailActivity. It keeps a Provider of PressDetailPresenter
 * from the constructor or create, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.PressDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PressDetailActivity_MembersInjector implements MembersInjector<PressDetailActivity> {
  private final Provider<PressDetailPresenter> presenterProvider;

  public PressDetailActivity_MembersInjector(Provider<PressDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<PressDetailActivity> create(
      Provider<PressDetailPresenter> presenterProvider) {
    return new PressDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PressDetailActivity instance) {
    // A null target throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
