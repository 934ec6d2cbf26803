/*
 * Wraps the evaluation list module so the injector can fetch its view through the Factory get()
 * contract. Each factory reads from the single module passed to it.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationListModules_ProviderIViewFactory
    implements Factory<EvaluationListConstract.EvaluationListIView> {
  private final EvaluationListModules module;

  public EvaluationListModules_ProviderIViewFactory(EvaluationListModules module) {
    this.module = module;
  }

  @Override
  public EvaluationListConstract.EvaluationListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationListConstract.EvaluationListIView> create(
      EvaluationListModules module) {
    return new EvaluationListModules_ProviderIViewFactory(module);
  }
}
