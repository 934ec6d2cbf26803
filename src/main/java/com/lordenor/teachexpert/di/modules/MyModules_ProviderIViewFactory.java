/*
 * Dagger Factory that obtains the My screen's view from MyModules.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModules_ProviderIViewFactory implements Factory<MyContract.MyIView> {
  private final MyModules module;

  public MyModules_ProviderIViewFactory(MyModules module) {
    this.module = module;
  }

  @Override
  public MyContract.MyIView get() {
    // Hands back the single view stored in the module. If it is null, checkNotNull throws
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.MyIView> create(MyModules module) {
    return new MyModules_ProviderIViewFactory(module);
  }
}
