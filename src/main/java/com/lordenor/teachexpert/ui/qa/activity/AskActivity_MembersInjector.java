/*
 * Injects an AskPresenter into an AskActivity by passing the provider to
 * BaseActivity_MembersInjector.injectPresenter, with a static create factory.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.presenter.AskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskActivity_MembersInjector implements MembersInjector<AskActivity> {
  private final Provider<AskPresenter> presenterProvider;

  public AskActivity_MembersInjector(Provider<AskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskActivity> create(Provider<AskPresenter> presenterProvider) {
    return new AskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskActivity instance) {
    // A null instance throws NullPointerException before the call is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
