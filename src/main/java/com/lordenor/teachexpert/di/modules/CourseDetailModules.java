/*
 * Holds the course-detail view passed to the constructor. providerIView returns that same instance
 * on every call, while providerIModel creates a new CourseDetailModel each time. A null view is
 * stored as is and only fails in the factory.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;
import com.lordenor.teachexpert.ui.home.model.CourseDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class CourseDetailModules {
    private CourseDetailConstract.CourseDetailIView iView;

    @Inject
    public CourseDetailModules(CourseDetailConstract.CourseDetailIView view) {
        iView = view;
    }

    @Provides
    public CourseDetailConstract.CourseDetailIView providerIView() {
        return iView;
    }

    @Provides
    public CourseDetailConstract.CourseDetailIModel providerIModel() {
        return new CourseDetailModel();
    }
}
