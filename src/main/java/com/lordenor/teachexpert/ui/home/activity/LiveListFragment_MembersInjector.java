/*
 * Injects the presenter into a LiveListFragment. It holds a Provider of LiveListPresenter, passed
 * to the constructor or to create, and injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.LiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector
    implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListPresenter> presenterProvider;

  public LiveListFragment_MembersInjector(Provider<LiveListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> presenterProvider) {
    return new LiveListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // A null target fails at once with a NullPointerException instead of reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
