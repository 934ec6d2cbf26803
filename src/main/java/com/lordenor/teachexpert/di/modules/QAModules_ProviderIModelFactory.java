/*
 * Adapts QAModules.providerIModel() to a Dagger Factory: get() calls the held module each time and
 * returns the result after a null check, which yields a new QAModel on every call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QAConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAModules_ProviderIModelFactory implements Factory<QAConstract.QAIModel> {
  private final QAModules module;

  public QAModules_ProviderIModelFactory(QAModules module) {
    this.module = module;
  }

  @Override
  public QAConstract.QAIModel get() {
    // checkNotNull throws a NullPointerException with this message if providerIModel() returns
    // null.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QAConstract.QAIModel> create(QAModules module) {
    return new QAModules_ProviderIModelFactory(module);
  }
}
