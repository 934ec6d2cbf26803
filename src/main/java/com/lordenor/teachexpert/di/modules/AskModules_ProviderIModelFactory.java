/*
 * Wraps AskModules.providerIModel as a Dagger Factory. Each get calls the module again and so
 * yields a new AskModel. A null result is turned into a NullPointerException carrying the message
 * below.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AskConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskModules_ProviderIModelFactory
    implements Factory<AskConstract.AskIModel> {
  private final AskModules module;

  public AskModules_ProviderIModelFactory(AskModules module) {
    this.module = module;
  }

  @Override
  public AskConstract.AskIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AskConstract.AskIModel> create(AskModules module) {
    return new AskModules_ProviderIModelFactory(module);
  }
}
