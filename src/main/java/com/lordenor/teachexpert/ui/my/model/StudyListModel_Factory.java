/*
 * Dagger factory for StudyListModel. The members injector from create() is stored, and each get()
 * call constructs a new model, injects it, and returns it.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyListModel_Factory implements Factory<StudyListModel> {
  private final MembersInjector<StudyListModel> studyListModelMembersInjector;

  public StudyListModel_Factory(MembersInjector<StudyListModel> studyListModelMembersInjector) {
    this.studyListModelMembersInjector = studyListModelMembersInjector;
  }

  @Override
  public StudyListModel get() {
    // injectMembers returns the object it was given, so the caller receives the model built on
    // this line, never a shared one.
    return MembersInjectors.injectMembers(studyListModelMembersInjector, new StudyListModel());
  }

  public static Factory<StudyListModel> create(
      MembersInjector<StudyListModel> studyListModelMembersInjector) {
    return new StudyListModel_Factory(studyListModelMembersInjector);
  }
}
