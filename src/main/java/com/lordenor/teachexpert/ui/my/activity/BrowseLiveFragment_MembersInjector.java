/*
 * Fills a BrowseLiveFragment's StudyListPresenter, the same presenter type the article tab uses,
 * by passing the instance and provider to BaseFragment_MembersInjector.injectPresenter.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseLiveFragment_MembersInjector implements MembersInjector<BrowseLiveFragment> {
  private final Provider<StudyListPresenter> presenterProvider;

  public BrowseLiveFragment_MembersInjector(Provider<StudyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseLiveFragment> create(
      Provider<StudyListPresenter> presenterProvider) {
    return new BrowseLiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowseLiveFragment instance) {
    // Rejects a null target with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
