/*
 * Injects the presenter into a RotationDetailActivity. It keeps a Provider of
 * RotationDetailPresenter given to the constructor or create, and injectMembers passes the
 * activity and that provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.RotationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotationDetailActivity_MembersInjector implements MembersInjector<RotationDetailActivity> {
  private final Provider<RotationDetailPresenter> presenterProvider;

  public RotationDetailActivity_MembersInjector(Provider<RotationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory with the same result as the constructor.
   */
  public static MembersInjector<RotationDetailActivity> create(
      Provider<RotationDetailPresenter> presenterProvider) {
    return new RotationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RotationDetailActivity instance) {
    // A null target fails with NullPointerException before reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
