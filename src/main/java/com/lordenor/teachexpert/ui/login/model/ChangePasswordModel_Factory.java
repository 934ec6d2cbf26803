/*
 * Dagger Factory for ChangePasswordModel: each get() builds a new model with the no-argument
 * constructor, runs the stored MembersInjector over it and returns that same instance, so every
 * call yields a distinct object.
 */
package com.lordenor.teachexpert.ui.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  /**
   * Applied to each new instance in get() and held for the factory's lifetime.
   */
  private final MembersInjector<ChangePasswordModel> changePasswordModelMembersInjector;

  public ChangePasswordModel_Factory(MembersInjector<ChangePasswordModel> changePasswordModelMembersInjector) {
    this.changePasswordModelMembersInjector = changePasswordModelMembersInjector;
  }

  @Override
  public ChangePasswordModel get() {
    return MembersInjectors.injectMembers(
        changePasswordModelMembersInjector, new ChangePasswordModel());
  }

  public static Factory<ChangePasswordModel> create(
      MembersInjector<ChangePasswordModel> changePasswordModelMembersInjector) {
    return new ChangePasswordModel_Factory(changePasswordModelMembersInjector);
  }
}
