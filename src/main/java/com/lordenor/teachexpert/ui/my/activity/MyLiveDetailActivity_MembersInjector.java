/*
 * Injects the presenter into MyLiveDetailActivity. It keeps the Provider given at construction
 * and, on each injectMembers call, passes it with the instance to
 * BaseActivity_MembersInjector.injectPresenter, which sets the presenter field declared in the
 * base class.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.MyLiveDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLiveDetailActivity_MembersInjector implements MembersInjector<MyLiveDetailActivity> {
  private final Provider<MyLiveDetailPresenter> presenterProvider;

  public MyLiveDetailActivity_MembersInjector(Provider<MyLiveDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with this provider.
   */
  public static MembersInjector<MyLiveDetailActivity> create(
      Provider<MyLiveDetailPresenter> presenterProvider) {
    return new MyLiveDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyLiveDetailActivity instance) {
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
