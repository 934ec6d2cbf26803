/*
 * Exposes CourseDetailModules.providerIView as a Dagger Factory. get asks the module each time and
 * so always returns the same stored view. When that view is null, get throws NullPointerException
 * with the message below instead of handing null to the presenter factory.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailModules_ProviderIViewFactory
    implements Factory<CourseDetailConstract.CourseDetailIView> {
  private final CourseDetailModules module;

  public CourseDetailModules_ProviderIViewFactory(CourseDetailModules module) {
    this.module = module;
  }

  @Override
  public CourseDetailConstract.CourseDetailIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailConstract.CourseDetailIView> create(
      CourseDetailModules module) {
    return new CourseDetailModules_ProviderIViewFactory(module);
  }
}
