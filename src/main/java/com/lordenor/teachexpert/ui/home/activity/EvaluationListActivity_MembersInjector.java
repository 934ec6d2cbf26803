/*
 * Sets the presenter on an EvaluationListActivity: create or the constructor keeps a presenter
 * provider, and injectMembers passes it on to BaseActivity_MembersInjector.injectPresenter after
 * rejecting a null target.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationListActivity_MembersInjector
    implements MembersInjector<EvaluationListActivity> {
  /**
   * Kept from construction and passed on unchanged each time members are injected.
   */
  private final Provider<EvaluationListPresenter> presenterProvider;

  public EvaluationListActivity_MembersInjector(Provider<EvaluationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationListActivity> create(
      Provider<EvaluationListPresenter> presenterProvider) {
    return new EvaluationListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationListActivity instance) {
    // A null target fails at once, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity injector does the actual setting of the presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
