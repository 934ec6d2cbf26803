package com.lordenor.teachexpert.ui.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragModel_Factory implements Factory<HomeFragModel> {
  private final MembersInjector<HomeFragModel> homeFragModelMembersInjector;

  public HomeFragModel_Factory(MembersInjector<HomeFragModel> homeFragModelMembersInjector) {
    this.homeFragModelMembersInjector = homeFragModelMembersInjector;
  }

  @Override
  public HomeFragModel get() {
    return MembersInjectors.injectMembers(homeFragModelMembersInjector, new HomeFragModel());
  }

  public static Factory<HomeFragModel> create(MembersInjector<HomeFragModel> homeFragModelMembersInjector) {
    return new HomeFragModel_Factory(homeFragModelMembersInjector);
  }
}
