/*
 * Creates MyPresenter objects for Dagger: get() takes a view and a model from the providers,
 * builds the presenter, then runs the members injector on it. Each call returns a new presenter,
 * and the static create method only wraps the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.MyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;

  private final Provider<MyContract.MyIView> baseViewProvider;

  private final Provider<MyContract.MyIModel> baseModelProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.MyIView> baseViewProvider,
      Provider<MyContract.MyIModel> baseModelProvider) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public MyPresenter get() {
    // The members injector runs after the constructor, so injected fields are set only once
    // construction is done.
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector,
        new MyPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.MyIView> baseViewProvider,
      Provider<MyContract.MyIModel> baseModelProvider) {
    return new MyPresenter_Factory(
        myPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
