package com.lordenor.teachexpert.ui.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RotationDetailModel_Factory implements Factory<RotationDetailModel> {
  private final MembersInjector<RotationDetailModel> rotationDetailModelMembersInjector;

  public RotationDetailModel_Factory(MembersInjector<RotationDetailModel> rotationDetailModelMembersInjector) {
    this.rotationDetailModelMembersInjector = rotationDetailModelMembersInjector;
  }

  @Override
  public RotationDetailModel get() {
    return MembersInjectors.injectMembers(rotationDetailModelMembersInjector, new RotationDetailModel());
  }

  public static Factory<RotationDetailModel> create(MembersInjector<RotationDetailModel> rotationDetailModelMembersInjector) {
    return new RotationDetailModel_Factory(rotationDetailModelMembersInjector);
  }
}
