/*
 * Gives a QAFragment its presenter by passing the held provider to the base fragment's injection
 * routine.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.qa.presenter.QAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<QAPresenter> presenterProvider;

  public QAFragment_MembersInjector(Provider<QAPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to calling the constructor.
   */
  public static MembersInjector<QAFragment> create(Provider<QAPresenter> presenterProvider) {
    return new QAFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    // A null target is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
