/*
 * Sets the presenter on an EvaluationDetailActivity: a caller gets this injector from create or
 * the constructor with a presenter provider, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectPresenter, which does the setting.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailActivity_MembersInjector
    implements MembersInjector<EvaluationDetailActivity> {
  /**
   * Kept from construction and handed on unchanged at each injectMembers call.
   */
  private final Provider<EvaluationDetailPresenter> presenterProvider;

  public EvaluationDetailActivity_MembersInjector(Provider<EvaluationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationDetailActivity> create(
      Provider<EvaluationDetailPresenter> presenterProvider) {
    return new EvaluationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter setup goes through the BaseActivity injector, so this class adds no injection of
    // its own.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
