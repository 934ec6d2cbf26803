/*
 * Adapts the evaluation detail module's model method to Dagger's Factory interface. The injector
 * obtains a model by calling get() on a factory bound to one module instance.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationDetailModules_ProviderIModelFactory
    implements Factory<EvaluationDetailConstract.EvaluationDetailIModel> {
  private final EvaluationDetailModules module;

  public EvaluationDetailModules_ProviderIModelFactory(EvaluationDetailModules module) {
    this.module = module;
  }

  @Override
  public EvaluationDetailConstract.EvaluationDetailIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDetailConstract.EvaluationDetailIModel> create(
      EvaluationDetailModules module) {
    return new EvaluationDetailModules_ProviderIModelFactory(module);
  }
}
