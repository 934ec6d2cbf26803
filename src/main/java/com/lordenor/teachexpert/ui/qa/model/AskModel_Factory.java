/*
 * Dagger factory for AskModel. Each get call builds a new AskModel, runs the stored members
 * injector on it and returns that instance.
 */
package com.lordenor.teachexpert.ui.qa.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskModel_Factory implements Factory<AskModel> {
  private final MembersInjector<AskModel> askModelMembersInjector;

  public AskModel_Factory(MembersInjector<AskModel> askModelMembersInjector) {
    this.askModelMembersInjector = askModelMembersInjector;
  }

  @Override
  public AskModel get() {
    return MembersInjectors.injectMembers(askModelMembersInjector, new AskModel());
  }

  // Static entry point that does the same as calling the constructor.
  public static Factory<AskModel> create(MembersInjector<AskModel> askModelMembersInjector) {
    return new AskModel_Factory(askModelMembersInjector);
  }
}
