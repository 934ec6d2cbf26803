/*
 * Provides StudyListPresenter to Dagger. get() reads a view and a model from the providers,
 * constructs the presenter with them, and runs the members injector on the new object before
 * returning it. No instance is kept, so every call builds a new presenter; create is a static
 * shorthand for the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyListPresenter_Factory implements Factory<StudyListPresenter> {
  private final MembersInjector<StudyListPresenter> studyListPresenterMembersInjector;

  private final Provider<StudyListConstract.StudyListIView> baseViewProvider;

  private final Provider<StudyListConstract.StudyListIModel> baseModelProvider;

  public StudyListPresenter_Factory(
      MembersInjector<StudyListPresenter> studyListPresenterMembersInjector,
      Provider<StudyListConstract.StudyListIView> baseViewProvider,
      Provider<StudyListConstract.StudyListIModel> baseModelProvider) {
    this.studyListPresenterMembersInjector = studyListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public StudyListPresenter get() {
    // Injection happens after construction, so injected fields are unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        studyListPresenterMembersInjector,
        new StudyListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<StudyListPresenter> create(
      MembersInjector<StudyListPresenter> studyListPresenterMembersInjector,
      Provider<StudyListConstract.StudyListIView> baseViewProvider,
      Provider<StudyListConstract.StudyListIModel> baseModelProvider) {
    return new StudyListPresenter_Factory(
        studyListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
