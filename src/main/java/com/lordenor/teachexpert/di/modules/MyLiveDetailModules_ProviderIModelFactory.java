/*
 * Wraps MyLiveDetailModules.providerIModel as a Dagger Factory, so each get() yields the model the
 * module builds.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLiveDetailModules_ProviderIModelFactory implements Factory<MyLiveDetailContract.MyLiveDetailIModel> {
  private final MyLiveDetailModules module;

  public MyLiveDetailModules_ProviderIModelFactory(MyLiveDetailModules module) {
    this.module = module;
  }

  @Override
  public MyLiveDetailContract.MyLiveDetailIModel get() {
    // providerIModel constructs a new MyLiveDetailModel per call, so each get() returns a distinct
    // instance. checkNotNull would throw NullPointerException with this message if it ever
    // returned null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyLiveDetailContract.MyLiveDetailIModel> create(MyLiveDetailModules module) {
    return new MyLiveDetailModules_ProviderIModelFactory(module);
  }
}
