/*
 * Injects the presenter into a MyLiveActivity that has already been constructed. The injector
 * holds a presenter provider. On injectMembers it passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter, so the presenter field shared by the base activity
 * is the one that gets filled.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.MyLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLiveActivity_MembersInjector implements MembersInjector<MyLiveActivity> {
  private final Provider<MyLivePresenter> presenterProvider;

  /**
   * Stores the provider unchanged. It is not called until injectMembers runs.
   */
  public MyLiveActivity_MembersInjector(Provider<MyLivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLiveActivity> create(
      Provider<MyLivePresenter> presenterProvider) {
    return new MyLiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyLiveActivity instance) {
    // A null activity fails here at once, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter taken from it, so the base injector
    // decides when to call get().
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
