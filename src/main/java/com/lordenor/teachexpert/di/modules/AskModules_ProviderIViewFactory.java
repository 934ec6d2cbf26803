/*
 * Wraps AskModules.providerIView as a Dagger Factory. Each get returns the module's single stored
 * view, and a null view makes get throw NullPointerException with the message below.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AskConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskModules_ProviderIViewFactory
    implements Factory<AskConstract.AskIView> {
  private final AskModules module;

  public AskModules_ProviderIViewFactory(AskModules module) {
    this.module = module;
  }

  @Override
  public AskConstract.AskIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AskConstract.AskIView> create(AskModules module) {
    return new AskModules_ProviderIViewFactory(module);
  }
}
