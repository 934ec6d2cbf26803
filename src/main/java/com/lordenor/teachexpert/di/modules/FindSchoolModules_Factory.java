package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindSchoolModules_Factory implements Factory<FindSchoolModules> {
  private final Provider<FindSchoolContract.FindSchoolIView> findSchoolIViewProvider;

  public FindSchoolModules_Factory(Provider<FindSchoolContract.FindSchoolIView> findSchoolIViewProvider) {
    this.findSchoolIViewProvider = findSchoolIViewProvider;
  }

  @Override
  public FindSchoolModules get() {
    return new FindSchoolModules(findSchoolIViewProvider.get());
  }

  public static Factory<FindSchoolModules> create(Provider<FindSchoolContract.FindSchoolIView> findSchoolIViewProvider) {
    return new FindSchoolModules_Factory(findSchoolIViewProvider);
  }
}
