/*
 * Exposes BrowseRecordsModules.providerIModel through Dagger's Factory interface. get calls the
 * module each time, so every call produces a new StudyListModel. A null return would raise
 * NullPointerException with the message below, and a null module fails at the call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseRecordsModules_ProviderIModelFactory implements Factory<StudyListConstract.StudyListIModel> {
  private final BrowseRecordsModules module;

  public BrowseRecordsModules_ProviderIModelFactory(BrowseRecordsModules module) {
    this.module = module;
  }

  @Override
  public StudyListConstract.StudyListIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyListConstract.StudyListIModel> create(BrowseRecordsModules module) {
    return new BrowseRecordsModules_ProviderIModelFactory(module);
  }
}
