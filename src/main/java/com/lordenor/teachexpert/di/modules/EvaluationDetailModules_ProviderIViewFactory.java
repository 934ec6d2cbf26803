/*
 * Adapts the evaluation detail module's view method to Dagger's Factory interface, so get() hands
 * back the view the module was constructed with.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationDetailModules_ProviderIViewFactory
    implements Factory<EvaluationDetailConstract.EvaluationDetailIView> {
  private final EvaluationDetailModules module;

  public EvaluationDetailModules_ProviderIViewFactory(EvaluationDetailModules module) {
    this.module = module;
  }

  @Override
  public EvaluationDetailConstract.EvaluationDetailIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationDetailConstract.EvaluationDetailIView> create(
      EvaluationDetailModules module) {
    return new EvaluationDetailModules_ProviderIViewFactory(module);
  }
}
