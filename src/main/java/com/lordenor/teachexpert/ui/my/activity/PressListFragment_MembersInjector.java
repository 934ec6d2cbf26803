/*
 * Injects the presenter into PressListFragment. It keeps the Provider given at construction and,
 * on each injectMembers call, passes it with the fragment to
 * BaseFragment_MembersInjector.injectPresenter, which sets the presenter field declared in the
 * base fragment.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PressListFragment_MembersInjector implements MembersInjector<PressListFragment> {
  private final Provider<StudyListPresenter> presenterProvider;

  public PressListFragment_MembersInjector(Provider<StudyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<PressListFragment> create(
      Provider<StudyListPresenter> presenterProvider) {
    return new PressListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PressListFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
