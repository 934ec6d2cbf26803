package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModules_Factory implements Factory<MyModules> {
  private final Provider<MyContract.MyIView> myIViewProvider;

  public MyModules_Factory(Provider<MyContract.MyIView> myIViewProvider) {
    this.myIViewProvider = myIViewProvider;
  }

  @Override
  public MyModules get() {
    return new MyModules(myIViewProvider.get());
  }

  public static Factory<MyModules> create(Provider<MyContract.MyIView> myIViewProvider) {
    return new MyModules_Factory(myIViewProvider);
  }
}
