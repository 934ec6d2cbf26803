/*
 * Wraps MyLiveDetailModules.providerIView as a Dagger Factory, returning the view the module was
 * constructed with.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLiveDetailModules_ProviderIViewFactory implements Factory<MyLiveDetailContract.MyLiveDetailIView> {
  private final MyLiveDetailModules module;

  public MyLiveDetailModules_ProviderIViewFactory(MyLiveDetailModules module) {
    this.module = module;
  }

  @Override
  public MyLiveDetailContract.MyLiveDetailIView get() {
    // Every get() returns the same view object stored in the module. If that view is null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyLiveDetailContract.MyLiveDetailIView> create(MyLiveDetailModules module) {
    return new MyLiveDetailModules_ProviderIViewFactory(module);
  }
}
