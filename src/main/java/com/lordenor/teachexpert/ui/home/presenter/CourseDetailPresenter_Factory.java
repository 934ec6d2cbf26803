/*
 * Dagger factory for CourseDetailPresenter. get() asks the view and model providers for instances,
 * passes them to the presenter's constructor, and then applies member injection before returning.
 * No instance is kept between calls, so repeated get() calls build separate presenters from
 * whatever the providers return.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory
    implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter>
      courseDetailPresenterMembersInjector;

  private final Provider<CourseDetailConstract.CourseDetailIView> baseViewProvider;

  private final Provider<CourseDetailConstract.CourseDetailIModel> baseModelProvider;

  public CourseDetailPresenter_Factory(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailConstract.CourseDetailIView> baseViewProvider,
      Provider<CourseDetailConstract.CourseDetailIModel> baseModelProvider) {
    this.courseDetailPresenterMembersInjector = courseDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    return MembersInjectors.injectMembers(
        courseDetailPresenterMembersInjector,
        new CourseDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * create is a static shortcut for the constructor and takes the same three arguments in the same
   * order. It returns the factory typed as Factory rather than as the concrete class.
   */
  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailConstract.CourseDetailIView> baseViewProvider,
      Provider<CourseDetailConstract.CourseDetailIModel> baseModelProvider) {
    return new CourseDetailPresenter_Factory(
        courseDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
