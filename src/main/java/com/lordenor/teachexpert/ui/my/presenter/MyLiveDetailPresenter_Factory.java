/*
 * Supplies MyLiveDetailPresenter to Dagger. get() reads a view and a model from the providers,
 * constructs the presenter with them, and runs the members injector on it before returning. A new
 * presenter is made on each call, and the static create method only wraps the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyLiveDetailPresenter_Factory implements Factory<MyLiveDetailPresenter> {
  private final MembersInjector<MyLiveDetailPresenter> myLiveDetailPresenterMembersInjector;

  private final Provider<MyLiveDetailContract.MyLiveDetailIView> baseViewProvider;

  private final Provider<MyLiveDetailContract.MyLiveDetailIModel> baseModelProvider;

  public MyLiveDetailPresenter_Factory(
      MembersInjector<MyLiveDetailPresenter> myLiveDetailPresenterMembersInjector,
      Provider<MyLiveDetailContract.MyLiveDetailIView> baseViewProvider,
      Provider<MyLiveDetailContract.MyLiveDetailIModel> baseModelProvider) {
    this.myLiveDetailPresenterMembersInjector = myLiveDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public MyLiveDetailPresenter get() {
    // The providers are read on every get(), so their scoping decides whether presenters share a
    // view or model.
    return MembersInjectors.injectMembers(
        myLiveDetailPresenterMembersInjector,
        new MyLiveDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<MyLiveDetailPresenter> create(
      MembersInjector<MyLiveDetailPresenter> myLiveDetailPresenterMembersInjector,
      Provider<MyLiveDetailContract.MyLiveDetailIView> baseViewProvider,
      Provider<MyLiveDetailContract.MyLiveDetailIModel> baseModelProvider) {
    return new MyLiveDetailPresenter_Factory(
        myLiveDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
