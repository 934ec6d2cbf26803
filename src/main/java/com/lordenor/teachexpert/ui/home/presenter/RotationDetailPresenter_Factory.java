/*
 * A Dagger factory for RotationDetailPresenter. Each get() call takes a fresh view and model from
 * the providers, constructs a new presenter, then applies the members injector to it before
 * returning it. The static create method only bundles the members injector and the two providers
 * into a factory instance, and it performs no construction until get() is called.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RotationDetailPresenter_Factory implements Factory<RotationDetailPresenter> {
  private final MembersInjector<RotationDetailPresenter> rotationDetailPresenterMembersInjector;

  private final Provider<RotationDetailContract.RotationDetailIView> baseViewProvider;

  private final Provider<RotationDetailContract.RotationDetailIModel> baseModelProvider;

  public RotationDetailPresenter_Factory(
      MembersInjector<RotationDetailPresenter> rotationDetailPresenterMembersInjector,
      Provider<RotationDetailContract.RotationDetailIView> baseViewProvider,
      Provider<RotationDetailContract.RotationDetailIModel> baseModelProvider) {
    this.rotationDetailPresenterMembersInjector = rotationDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public RotationDetailPresenter get() {
    // The presenter is built before members injection runs, so injected fields are set on a
    // completed object and never on a partial one.
    return MembersInjectors.injectMembers(
        rotationDetailPresenterMembersInjector,
        new RotationDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<RotationDetailPresenter> create(
      MembersInjector<RotationDetailPresenter> rotationDetailPresenterMembersInjector,
      Provider<RotationDetailContract.RotationDetailIView> baseViewProvider,
      Provider<RotationDetailContract.RotationDetailIModel> baseModelProvider) {
    return new RotationDetailPresenter_Factory(
        rotationDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
