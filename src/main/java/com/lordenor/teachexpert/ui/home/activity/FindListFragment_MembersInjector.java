/*
 * Sets the presenter on a FindListFragment: create or the constructor keeps a presenter provider,
 * and injectMembers checks the target and passes the provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListFragment_MembersInjector implements MembersInjector<FindListFragment> {
  /**
   * Kept from construction and passed on unchanged at each injection.
   */
  private final Provider<FindListPresenter> presenterProvider;

  public FindListFragment_MembersInjector(Provider<FindListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindListFragment> create(
      Provider<FindListPresenter> presenterProvider) {
    return new FindListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindListFragment instance) {
    // A null target fails at once, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment injector sets the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
