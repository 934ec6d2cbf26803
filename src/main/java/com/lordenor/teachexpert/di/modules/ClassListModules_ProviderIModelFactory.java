/*
 * Wraps ClassListModules.providerIModel in Dagger's Factory interface. get calls the module every
 * time, so each call yields a new ClassListModel. A null return is converted into a
 * NullPointerException with the message below, and a null module fails at the call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModules_ProviderIModelFactory
    implements Factory<ClassListConstract.ClassListIModel> {
  private final ClassListModules module;

  public ClassListModules_ProviderIModelFactory(ClassListModules module) {
    this.module = module;
  }

  @Override
  public ClassListConstract.ClassListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListConstract.ClassListIModel> create(
      ClassListModules module) {
    return new ClassListModules_ProviderIModelFactory(module);
  }
}
