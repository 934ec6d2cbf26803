/*
 * Dagger factory for MyLiveDetailModel. It keeps the members injector passed to create(), and
 * get() builds a new model, injects it, and returns it.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyLiveDetailModel_Factory implements Factory<MyLiveDetailModel> {
  private final MembersInjector<MyLiveDetailModel> myLiveDetailModelMembersInjector;

  public MyLiveDetailModel_Factory(
      MembersInjector<MyLiveDetailModel> myLiveDetailModelMembersInjector) {
    this.myLiveDetailModelMembersInjector = myLiveDetailModelMembersInjector;
  }

  @Override
  public MyLiveDetailModel get() {
    // Each get() call makes its own instance; nothing in this factory holds on to a previously
    // built model.
    return MembersInjectors.injectMembers(myLiveDetailModelMembersInjector, new MyLiveDetailModel());
  }

  public static Factory<MyLiveDetailModel> create(
      MembersInjector<MyLiveDetailModel> myLiveDetailModelMembersInjector) {
    return new MyLiveDetailModel_Factory(myLiveDetailModelMembersInjector);
  }
}
