/*
 * Dagger Factory for LoginModel: get() makes a new LoginModel, runs the stored MembersInjector
 * over it and returns it. create() wraps an injector in a new factory.
 */
package com.lordenor.teachexpert.ui.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector) {
    this.loginModelMembersInjector = loginModelMembersInjector;
  }

  @Override
  public LoginModel get() {
    // A fresh model is made on every call; no instance is cached here.
    return MembersInjectors.injectMembers(loginModelMembersInjector, new LoginModel());
  }

  public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector) {
    return new LoginModel_Factory(loginModelMembersInjector);
  }
}
