/*
 * Creates a QAModules instance per get() call by first fetching a view from the supplied provider
 * and then passing it to the module constructor, so each module is bound to that single view.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QAConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModules_Factory implements Factory<QAModules> {
  private final Provider<QAConstract.QAIView> qaiViewProvider;

  public QAModules_Factory(Provider<QAConstract.QAIView> qaiViewProvider) {
    this.qaiViewProvider = qaiViewProvider;
  }

  @Override
  public QAModules get() {
    return new QAModules(qaiViewProvider.get());
  }

  public static Factory<QAModules> create(Provider<QAConstract.QAIView> qaiViewProvider) {
    return new QAModules_Factory(qaiViewProvider);
  }
}
