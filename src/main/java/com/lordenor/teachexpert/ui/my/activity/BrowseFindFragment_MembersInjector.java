/*
 * Injects a BrowseFindFragment's StudyListPresenter by passing the instance and provider to
 * BaseFragment_MembersInjector.injectPresenter; the constructor and the static create factory only
 * keep the provider.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFindFragment_MembersInjector implements MembersInjector<BrowseFindFragment> {
  private final Provider<StudyListPresenter> presenterProvider;

  public BrowseFindFragment_MembersInjector(Provider<StudyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseFindFragment> create(
      Provider<StudyListPresenter> presenterProvider) {
    return new BrowseFindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowseFindFragment instance) {
    // A null target throws before the provider is used, so no presenter is asked for.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
