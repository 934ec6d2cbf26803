/*
 * Exposes BrowseRecordsModules.providerIView through Dagger's Factory interface. get asks the
 * module on every call and so always hands back the same stored view. A null view raises
 * NullPointerException with the message below rather than being returned.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseRecordsModules_ProviderIViewFactory implements Factory<StudyListConstract.StudyListIView> {
  private final BrowseRecordsModules module;

  public BrowseRecordsModules_ProviderIViewFactory(BrowseRecordsModules module) {
    this.module = module;
  }

  @Override
  public StudyListConstract.StudyListIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyListConstract.StudyListIView> create(BrowseRecordsModules module) {
    return new BrowseRecordsModules_ProviderIViewFactory(module);
  }
}
