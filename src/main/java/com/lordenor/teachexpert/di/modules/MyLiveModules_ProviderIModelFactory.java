/*
 * Exposes MyLiveModules.providerIModel through Dagger's Factory interface.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLiveModules_ProviderIModelFactory implements Factory<MyLiveContract.MyLiveIModel> {
  private final MyLiveModules module;

  public MyLiveModules_ProviderIModelFactory(MyLiveModules module) {
    this.module = module;
  }

  @Override
  public MyLiveContract.MyLiveIModel get() {
    // Each get() goes back to the module, which builds a new MyLiveModel. A null result would make
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyLiveContract.MyLiveIModel> create(MyLiveModules module) {
    return new MyLiveModules_ProviderIModelFactory(module);
  }
}
