/*
 * Dagger Factory for FindCommunityModel: get() creates a fresh model with the no-argument
 * constructor, passes it through the held MembersInjector and returns it. The static create() only
 * wraps the injector in a new factory.
 */
package com.lordenor.teachexpert.ui.login.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FindCommunityModel_Factory implements Factory<FindCommunityModel> {
  private final MembersInjector<FindCommunityModel> findCommunityModelMembersInjector;

  public FindCommunityModel_Factory(MembersInjector<FindCommunityModel> findCommunityModelMembersInjector) {
    this.findCommunityModelMembersInjector = findCommunityModelMembersInjector;
  }

  @Override
  public FindCommunityModel get() {
    return MembersInjectors.injectMembers(
        findCommunityModelMembersInjector, new FindCommunityModel());
  }

  /**
   * Equivalent to the public constructor, but returns the result typed as
   * Factory<FindCommunityModel>.
   */
  public static Factory<FindCommunityModel> create(
      MembersInjector<FindCommunityModel> findCommunityModelMembersInjector) {
    return new FindCommunityModel_Factory(findCommunityModelMembersInjector);
  }
}
