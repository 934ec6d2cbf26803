/*
 * Dagger component whose single Inject method fills CourseDetailActivity's injected members from
 * CourseDetailModules bindings.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.CourseDetailModules;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity;

import dagger.Component;

/**
 * Component that injects CourseDetailActivity using bindings from CourseDetailModules.
 */
@Component(modules = CourseDetailModules.class)
public interface CourseDetailComponent {
    void Inject(CourseDetailActivity activity);
}
