/*
 * Dagger factory that supplies ChangePhoneModel to the injection graph. get() builds a model with
 * its no-argument constructor, runs it through the stored members injector, and returns that same
 * instance.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector;

  public ChangePhoneModel_Factory(MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector) {
    this.changePhoneModelMembersInjector = changePhoneModelMembersInjector;
  }

  @Override
  public ChangePhoneModel get() {
    // Each call yields a new instance; this class keeps no cached copy.
    return MembersInjectors.injectMembers(changePhoneModelMembersInjector, new ChangePhoneModel());
  }

  public static Factory<ChangePhoneModel> create(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector) {
    return new ChangePhoneModel_Factory(changePhoneModelMembersInjector);
  }
}
