package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindCommunityModules_Factory implements Factory<FindCommunityModules> {
  private final Provider<FindCommunityContract.FindCommunityIView> findCommunityIViewProvider;

  public FindCommunityModules_Factory(Provider<FindCommunityContract.FindCommunityIView> findCommunityIViewProvider) {
    this.findCommunityIViewProvider = findCommunityIViewProvider;
  }

  @Override
  public FindCommunityModules get() {
    return new FindCommunityModules(findCommunityIViewProvider.get());
  }

  public static Factory<FindCommunityModules> create(Provider<FindCommunityContract.FindCommunityIView> findCommunityIViewProvider) {
    return new FindCommunityModules_Factory(findCommunityIViewProvider);
  }
}
