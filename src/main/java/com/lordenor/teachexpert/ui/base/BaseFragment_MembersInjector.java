/*
 * Injects the Presenter field of any BaseFragment by taking one value from the provider per call.
 * The static injectPresenter makes the same assignment without the null check, and it is what
 * ClassListFragment_MembersInjector calls.
 */
package com.lordenor.teachexpert.ui.base;

import com.lordenor.lib_core.Mvp.Presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's injected Presenter from the given provider.
 */
public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> PresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> PresenterProvider) {
    this.PresenterProvider = PresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> PresenterProvider) {
    return new BaseFragment_MembersInjector<P>(PresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // A null target fails here with this message, before any provider call or field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = PresenterProvider.get();
  }

  public static <P extends IPresenter> void injectPresenter(
      BaseFragment<P> instance, Provider<P> PresenterProvider) {
    instance.Presenter = PresenterProvider.get();
  }
}
