/*
 * Dagger factory for MyLiveModel: get() constructs a model, runs the stored members injector on
 * it, and returns the injected object.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyLiveModel_Factory implements Factory<MyLiveModel> {
  private final MembersInjector<MyLiveModel> myLiveModelMembersInjector;

  public MyLiveModel_Factory(MembersInjector<MyLiveModel> myLiveModelMembersInjector) {
    this.myLiveModelMembersInjector = myLiveModelMembersInjector;
  }

  @Override
  public MyLiveModel get() {
    // A fresh MyLiveModel comes back from every call; this class does no caching.
    return MembersInjectors.injectMembers(myLiveModelMembersInjector, new MyLiveModel());
  }

  public static Factory<MyLiveModel> create(MembersInjector<MyLiveModel> myLiveModelMembersInjector) {
    return new MyLiveModel_Factory(myLiveModelMembersInjector);
  }
}
