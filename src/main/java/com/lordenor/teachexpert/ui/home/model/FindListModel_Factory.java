package com.lordenor.teachexpert.ui.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindListModel_Factory implements Factory<FindListModel> {
  private final MembersInjector<FindListModel> findListModelMembersInjector;

  public FindListModel_Factory(MembersInjector<FindListModel> findListModelMembersInjector) {
    this.findListModelMembersInjector = findListModelMembersInjector;
  }

  @Override
  public FindListModel get() {
    return MembersInjectors.injectMembers(findListModelMembersInjector, new FindListModel());
  }

  public static Factory<FindListModel> create(MembersInjector<FindListModel> findListModelMembersInjector) {
    return new FindListModel_Factory(findListModelMembersInjector);
  }
}
