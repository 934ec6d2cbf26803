/*
 * Dagger Factory for ForgetPasswordModel: each get() constructs a new model, runs the held
 * MembersInjector over it and returns it. create() is a static shorthand for the constructor.
 */
package com.lordenor.teachexpert.ui.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  /**
   * Used on every get() call; the factory holds no other state.
   */
  private final MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;

  public ForgetPasswordModel_Factory(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector) {
    this.forgetPasswordModelMembersInjector = forgetPasswordModelMembersInjector;
  }

  @Override
  public ForgetPasswordModel get() {
    return MembersInjectors.injectMembers(
        forgetPasswordModelMembersInjector, new ForgetPasswordModel());
  }

  public static Factory<ForgetPasswordModel> create(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector) {
    return new ForgetPasswordModel_Factory(forgetPasswordModelMembersInjector);
  }
}
