/*
 * Dagger Factory for FindSchoolModel: get() builds a new model, lets the stored MembersInjector
 * process it and returns it, so each call yields its own instance.
 */
package com.lordenor.teachexpert.ui.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FindSchoolModel_Factory implements Factory<FindSchoolModel> {
  private final MembersInjector<FindSchoolModel> findSchoolModelMembersInjector;

  public FindSchoolModel_Factory(MembersInjector<FindSchoolModel> findSchoolModelMembersInjector) {
    this.findSchoolModelMembersInjector = findSchoolModelMembersInjector;
  }

  @Override
  public FindSchoolModel get() {
    // injectMembers hands back the instance it was given once injection is done, and get() returns
    // that instance.
    return MembersInjectors.injectMembers(findSchoolModelMembersInjector, new FindSchoolModel());
  }

  public static Factory<FindSchoolModel> create(
      MembersInjector<FindSchoolModel> findSchoolModelMembersInjector) {
    return new FindSchoolModel_Factory(findSchoolModelMembersInjector);
  }
}
