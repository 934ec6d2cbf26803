/*
 * Builds the course-detail presenter from a CourseDetailModules instance and injects it into
 * CourseDetailActivity. The Builder holds the module until build() checks it and constructs the
 * component. initialize then creates view and model providers from the module, hands them to the
 * presenter factory, and wraps the presenter provider in the activity's members injector. The
 * Inject method is the component's single entry point and simply runs that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.CourseDetailModules;
import com.lordenor.teachexpert.di.modules.CourseDetailModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.CourseDetailModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.presenter.CourseDetailPresenter;
import com.lordenor.teachexpert.ui.home.presenter.CourseDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  private Provider<CourseDetailConstract.CourseDetailIModel> providerIModelProvider;

  private Provider<CourseDetailConstract.CourseDetailIView> providerIViewProvider;

  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private DaggerCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, after build() has checked that the module is present. The
   * view and model providers must be created before the presenter factory that is given them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        CourseDetailModules_ProviderIViewFactory.create(builder.courseDetailModules);

    this.providerIModelProvider =
        CourseDetailModules_ProviderIModelFactory.create(builder.courseDetailModules);

    // The presenter gets a no-op members injector, so nothing is injected into it beyond what the
    // view and model providers supply to the factory.
    this.courseDetailPresenterProvider =
        CourseDetailPresenter_Factory.create(
            MembersInjectors.<CourseDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(courseDetailPresenterProvider);
  }

  @Override
  public void Inject(CourseDetailActivity activity) {
    // Uses the injector prepared in initialize, so repeated calls inject from the same provider
    // chain.
    courseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseDetailModules courseDetailModules;

    private Builder() {}

    public CourseDetailComponent build() {
      // Without a module the component cannot create its providers, so build() throws
      // IllegalStateException with the module's canonical class name.
      if (courseDetailModules == null) {
        throw new IllegalStateException(
            CourseDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailComponent(this);
    }

    public Builder courseDetailModules(CourseDetailModules courseDetailModules) {
      // Null is rejected on entry by Preconditions.checkNotNull. Returning the builder allows the
      // fluent builder().courseDetailModules(m).build() chain.
      this.courseDetailModules = Preconditions.checkNotNull(courseDetailModules);
      return this;
    }
  }
}
