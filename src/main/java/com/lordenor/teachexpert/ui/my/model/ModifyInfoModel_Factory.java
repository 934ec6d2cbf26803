/*
 * Dagger factory for ModifyInfoModel: get() constructs the model with its empty constructor, hands
 * it to the members injector kept from create(), and returns it.
 */
package com.lordenor.teachexpert.ui.my.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyInfoModel_Factory implements Factory<ModifyInfoModel> {
  private final MembersInjector<ModifyInfoModel> modifyInfoModelMembersInjector;

  public ModifyInfoModel_Factory(MembersInjector<ModifyInfoModel> modifyInfoModelMembersInjector) {
    this.modifyInfoModelMembersInjector = modifyInfoModelMembersInjector;
  }

  @Override
  public ModifyInfoModel get() {
    // No instance is cached, so every get() returns a separate ModifyInfoModel.
    return MembersInjectors.injectMembers(modifyInfoModelMembersInjector, new ModifyInfoModel());
  }

  public static Factory<ModifyInfoModel> create(
      MembersInjector<ModifyInfoModel> modifyInfoModelMembersInjector) {
    return new ModifyInfoModel_Factory(modifyInfoModelMembersInjector);
  }
}
