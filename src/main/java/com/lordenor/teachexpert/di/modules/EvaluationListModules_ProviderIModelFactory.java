/*
 * Wraps the evaluation list module so the injector can get a model through the Factory get()
 * contract. Each factory reads from the single module passed to it.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationListModules_ProviderIModelFactory
    implements Factory<EvaluationListConstract.EvaluationListIModel> {
  private final EvaluationListModules module;

  public EvaluationListModules_ProviderIModelFactory(EvaluationListModules module) {
    this.module = module;
  }

  @Override
  public EvaluationListConstract.EvaluationListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationListConstract.EvaluationListIModel> create(
      EvaluationListModules module) {
    return new EvaluationListModules_ProviderIModelFactory(module);
  }
}
