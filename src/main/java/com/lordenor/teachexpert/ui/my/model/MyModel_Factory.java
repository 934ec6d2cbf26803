/*
 * Dagger factory for MyModel. get() creates a new MyModel, applies the members injector kept from
 * create(), and returns it.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyModel_Factory implements Factory<MyModel> {
  private final MembersInjector<MyModel> myModelMembersInjector;

  public MyModel_Factory(MembersInjector<MyModel> myModelMembersInjector) {
    this.myModelMembersInjector = myModelMembersInjector;
  }

  @Override
  public MyModel get() {
    // Every call yields a separate MyModel instance.
    return MembersInjectors.injectMembers(myModelMembersInjector, new MyModel());
  }

  public static Factory<MyModel> create(MembersInjector<MyModel> myModelMembersInjector) {
    return new MyModel_Factory(myModelMembersInjector);
  }
}
