/*
 * Exposes CourseDetailModules.providerIModel as a Dagger Factory. get calls the module on every
 * request, so each call returns a new CourseDetailModel. A null result would be turned into a
 * NullPointerException carrying the message below, and a null module fails when the call is made.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.CourseDetailConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailModules_ProviderIModelFactory
    implements Factory<CourseDetailConstract.CourseDetailIModel> {
  private final CourseDetailModules module;

  public CourseDetailModules_ProviderIModelFactory(CourseDetailModules module) {
    this.module = module;
  }

  @Override
  public CourseDetailConstract.CourseDetailIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailConstract.CourseDetailIModel> create(
      CourseDetailModules module) {
    return new CourseDetailModules_ProviderIModelFactory(module);
  }
}
