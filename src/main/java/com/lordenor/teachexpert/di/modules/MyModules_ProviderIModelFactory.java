/*
 * Dagger Factory that obtains the My screen's model from MyModules.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModules_ProviderIModelFactory implements Factory<MyContract.MyIModel> {
  private final MyModules module;

  public MyModules_ProviderIModelFactory(MyModules module) {
    this.module = module;
  }

  @Override
  public MyContract.MyIModel get() {
    // Calls providerIModel every time, so each get() returns a new MyModel. checkNotNull throws
    // NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.MyIModel> create(MyModules module) {
    return new MyModules_ProviderIModelFactory(module);
  }
}
