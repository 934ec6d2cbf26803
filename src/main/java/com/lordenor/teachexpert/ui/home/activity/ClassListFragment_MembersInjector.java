/*
 * Dagger injector for ClassListFragment. After rejecting a null fragment it delegates to
 * BaseFragment_MembersInjector.injectPresenter, so the inherited Presenter field receives a
 * ClassListPresenter from the provider.
 */
package com.lordenor.teachexpert.ui.home.activity;

import com.lordenor.teachexpert.ui.base.BaseFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.presenter.ClassListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListFragment_MembersInjector
    implements MembersInjector<ClassListFragment> {
  private final Provider<ClassListPresenter> presenterProvider;

  public ClassListFragment_MembersInjector(Provider<ClassListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassListFragment> create(
      Provider<ClassListPresenter> presenterProvider) {
    return new ClassListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ClassListFragment declares no injected fields of its own, so the base class's Presenter is
    // the only member set.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
