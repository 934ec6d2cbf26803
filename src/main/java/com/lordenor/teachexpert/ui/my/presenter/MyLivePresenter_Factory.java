/*
 * Hands out MyLivePresenter instances for Dagger by taking a view and a model from the providers,
 * constructing the presenter, and running the members injector on it. Each get() builds a new
 * presenter; create is a static wrapper around the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyLivePresenter_Factory implements Factory<MyLivePresenter> {
  private final MembersInjector<MyLivePresenter> myLivePresenterMembersInjector;

  private final Provider<MyLiveContract.MyLiveIView> baseViewProvider;

  private final Provider<MyLiveContract.MyLiveIModel> baseModelProvider;

  public MyLivePresenter_Factory(
      MembersInjector<MyLivePresenter> myLivePresenterMembersInjector,
      Provider<MyLiveContract.MyLiveIView> baseViewProvider,
      Provider<MyLiveContract.MyLiveIModel> baseModelProvider) {
    this.myLivePresenterMembersInjector = myLivePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public MyLivePresenter get() {
    // Injection runs after construction, so injected fields are unavailable inside the
    // constructor.
    return MembersInjectors.injectMembers(
        myLivePresenterMembersInjector,
        new MyLivePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<MyLivePresenter> create(
      MembersInjector<MyLivePresenter> myLivePresenterMembersInjector,
      Provider<MyLiveContract.MyLiveIView> baseViewProvider,
      Provider<MyLiveContract.MyLiveIModel> baseModelProvider) {
    return new MyLivePresenter_Factory(
        myLivePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
