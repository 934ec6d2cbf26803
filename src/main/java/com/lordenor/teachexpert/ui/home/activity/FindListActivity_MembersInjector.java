/*
 * Sets the presenter on a FindListActivity: create or the constructor keeps a presenter provider,
 * and injectMembers checks the target and passes the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListActivity_MembersInjector implements MembersInjector<FindListActivity> {
  /**
   * Kept from construction and passed on unchanged at each injection.
   */
  private final Provider<FindListPresenter> presenterProvider;

  public FindListActivity_MembersInjector(Provider<FindListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindListActivity> create(
      Provider<FindListPresenter> presenterProvider) {
    return new FindListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindListActivity instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity injector sets the presenter; nothing else is injected here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
