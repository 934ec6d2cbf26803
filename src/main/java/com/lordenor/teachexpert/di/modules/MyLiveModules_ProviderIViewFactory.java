/*
 * Exposes MyLiveModules.providerIView through Dagger's Factory interface, so the screen's view can
 * be injected.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLiveModules_ProviderIViewFactory implements Factory<MyLiveContract.MyLiveIView> {
  private final MyLiveModules module;

  public MyLiveModules_ProviderIViewFactory(MyLiveModules module) {
    this.module = module;
  }

  @Override
  public MyLiveContract.MyLiveIView get() {
    // Returns the module's stored view on every call. checkNotNull throws NullPointerException
    // with this message if that view is null.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyLiveContract.MyLiveIView> create(MyLiveModules module) {
    return new MyLiveModules_ProviderIViewFactory(module);
  }
}
