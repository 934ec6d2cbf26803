/*
 * Dagger factory for QAModel. Each get call builds a new QAModel, runs the stored members injector
 * on it and returns that instance.
 */
package com.lordenor.teachexpert.ui.qa.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QAModel_Factory implements Factory<QAModel> {
  private final MembersInjector<QAModel> qAModelMembersInjector;

  public QAModel_Factory(MembersInjector<QAModel> qAModelMembersInjector) {
    this.qAModelMembersInjector = qAModelMembersInjector;
  }

  @Override
  public QAModel get() {
    return MembersInjectors.injectMembers(qAModelMembersInjector, new QAModel());
  }

  // Static entry point that does the same as calling the constructor.
  public static Factory<QAModel> create(MembersInjector<QAModel> qAModelMembersInjector) {
    return new QAModel_Factory(qAModelMembersInjector);
  }
}
