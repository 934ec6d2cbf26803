/*
 * Allows MyComponent to fill a MyFragment's presenter from a Provider by handing both to
 * BaseFragment_MembersInjector.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter through BaseFragment's injector. A null instance throws instead of being
 * skipped.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Passed on unchanged, so the shared injector decides when get() is called.
   */
  private final Provider<MyPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> presenterProvider) {
    // Gives the same result as the public constructor.
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
