/*
 * Adapts AnswerModules.providerIModel to Dagger's Factory interface. get calls the module on every
 * invocation, so each call yields a new AnswerModel. A null result would become a
 * NullPointerException carrying the message below, and a null module fails on the call itself.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerModules_ProviderIModelFactory
    implements Factory<AnswerConstract.AnswerIModel> {
  private final AnswerModules module;

  public AnswerModules_ProviderIModelFactory(AnswerModules module) {
    this.module = module;
  }

  @Override
  public AnswerConstract.AnswerIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswerConstract.AnswerIModel> create(AnswerModules module) {
    return new AnswerModules_ProviderIModelFactory(module);
  }
}
