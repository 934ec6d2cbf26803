/*
 * A component calls injectMembers on a ReportActivity, and the ReportPresenter provider given at
 * construction flows through unchanged to the base injector.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into a ReportActivity. The field lives in BaseActivity, so the work is
 * handed to its injector.
 */
public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, so one injector built here can serve any number of
   * activities with the same provider.
   */
  public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> presenterProvider) {
    return new ReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Fails fast on null with a clear message, rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
