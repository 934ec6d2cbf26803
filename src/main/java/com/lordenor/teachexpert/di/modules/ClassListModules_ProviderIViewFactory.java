/*
 * Wraps ClassListModules.providerIView in Dagger's Factory interface. get asks the module on each
 * call and so returns the one stored view every time. A null view produces NullPointerException
 * with the message below rather than a null result.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModules_ProviderIViewFactory
    implements Factory<ClassListConstract.ClassListIView> {
  private final ClassListModules module;

  public ClassListModules_ProviderIViewFactory(ClassListModules module) {
    this.module = module;
  }

  @Override
  public ClassListConstract.ClassListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListConstract.ClassListIView> create(
      ClassListModules module) {
    return new ClassListModules_ProviderIViewFactory(module);
  }
}
