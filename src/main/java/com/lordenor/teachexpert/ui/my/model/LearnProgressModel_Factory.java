/*
 * Dagger factory that produces LearnProgressModel instances. The members injector passed to
 * create() is kept, and every get() constructs a new model and injects it before returning.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LearnProgressModel_Factory implements Factory<LearnProgressModel> {
  private final MembersInjector<LearnProgressModel> learnProgressModelMembersInjector;

  public LearnProgressModel_Factory(
      MembersInjector<LearnProgressModel> learnProgressModelMembersInjector) {
    this.learnProgressModelMembersInjector = learnProgressModelMembersInjector;
  }

  @Override
  public LearnProgressModel get() {
    // injectMembers applies the injector to the new object and returns that same object, so the
    // caller gets a fresh, injected model each time.
    return MembersInjectors.injectMembers(learnProgressModelMembersInjector, new LearnProgressModel());
  }

  public static Factory<LearnProgressModel> create(
      MembersInjector<LearnProgressModel> learnProgressModelMembersInjector) {
    return new LearnProgressModel_Factory(learnProgressModelMembersInjector);
  }
}
