/*
 * Adapts QAModules.providerIView() to a Dagger Factory: get() returns the view that the held
 * module stored at construction, after checking that it is non-null.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QAConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAModules_ProviderIViewFactory implements Factory<QAConstract.QAIView> {
  private final QAModules module;

  public QAModules_ProviderIViewFactory(QAModules module) {
    this.module = module;
  }

  @Override
  public QAConstract.QAIView get() {
    // A null view makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QAConstract.QAIView> create(QAModules module) {
    return new QAModules_ProviderIViewFactory(module);
  }
}
