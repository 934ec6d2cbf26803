/*
 * Sets a LearnProgressActivity's presenter during Dagger injection by passing the activity and its
 * Provider to BaseActivity_MembersInjector.
 */
package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.presenter.LearnProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnProgressActivity_MembersInjector implements MembersInjector<LearnProgressActivity> {
  /**
   * Stored once and passed on untouched; get() is left to the shared injector.
   */
  private final Provider<LearnProgressPresenter> presenterProvider;

  public LearnProgressActivity_MembersInjector(Provider<LearnProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnProgressActivity> create(
      Provider<LearnProgressPresenter> presenterProvider) {
    // A static factory that does what the constructor does.
    return new LearnProgressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnProgressActivity instance) {
    // A null target fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
