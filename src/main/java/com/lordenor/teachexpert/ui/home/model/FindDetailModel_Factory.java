package com.lordenor.teachexpert.ui.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindDetailModel_Factory implements Factory<FindDetailModel> {
  private final MembersInjector<FindDetailModel> findDetailModelMembersInjector;

  public FindDetailModel_Factory(MembersInjector<FindDetailModel> findDetailModelMembersInjector) {
    this.findDetailModelMembersInjector = findDetailModelMembersInjector;
  }

  @Override
  public FindDetailModel get() {
    return MembersInjectors.injectMembers(findDetailModelMembersInjector, new FindDetailModel());
  }

  public static Factory<FindDetailModel> create(MembersInjector<FindDetailModel> findDetailModelMembersInjector) {
    return new FindDetailModel_Factory(findDetailModelMembersInjector);
  }
}
