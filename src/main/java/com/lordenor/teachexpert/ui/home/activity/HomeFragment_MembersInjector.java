/*
 * Sets the presenter on a HomeFragment: create or the constructor keeps a presenter provider, and
 * injectMembers checks the target and passes the provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.HomeFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Kept from construction and passed on unchanged at each injection.
   */
  private final Provider<HomeFragPresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment injector sets the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
