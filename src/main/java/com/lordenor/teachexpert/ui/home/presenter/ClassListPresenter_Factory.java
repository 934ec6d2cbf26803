/*
 * Dagger factory that builds a ClassListPresenter on each get(). It pulls a view and a model from
 * their providers, constructs the presenter, and then runs member injection on it before returning
 * it. Nothing is cached, so every get() yields a new presenter.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassListPresenter_Factory
    implements Factory<ClassListPresenter> {
  private final MembersInjector<ClassListPresenter>
      classListPresenterMembersInjector;

  private final Provider<ClassListConstract.ClassListIView> baseViewProvider;

  private final Provider<ClassListConstract.ClassListIModel> baseModelProvider;

  public ClassListPresenter_Factory(
      MembersInjector<ClassListPresenter> classListPresenterMembersInjector,
      Provider<ClassListConstract.ClassListIView> baseViewProvider,
      Provider<ClassListConstract.ClassListIModel> baseModelProvider) {
    this.classListPresenterMembersInjector = classListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ClassListPresenter get() {
    // Constructor injection happens first, with the providers called in view-then-model order.
    // injectMembers then fills any @Inject fields or methods and returns that same instance.
    return MembersInjectors.injectMembers(
        classListPresenterMembersInjector,
        new ClassListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ClassListPresenter> create(
      MembersInjector<ClassListPresenter> classListPresenterMembersInjector,
      Provider<ClassListConstract.ClassListIView> baseViewProvider,
      Provider<ClassListConstract.ClassListIModel> baseModelProvider) {
    return new ClassListPresenter_Factory(
        classListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
