/*
 * Supplies FindSchoolPresenter instances to Dagger. get() asks each provider for its current view
 * and model and constructs a fresh presenter with them. It then lets the members injector fill any
 * injectable members before returning the presenter.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract.FindSchoolIModel;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract.FindSchoolIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindSchoolPresenter_Factory implements Factory<FindSchoolPresenter> {
  private final MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector;

  private final Provider<FindSchoolIView> baseViewProvider;

  private final Provider<FindSchoolIModel> baseModelProvider;

  public FindSchoolPresenter_Factory(
      MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector,
      Provider<FindSchoolIView> baseViewProvider, Provider<FindSchoolIModel> baseModelProvider) {
    this.findSchoolPresenterMembersInjector = findSchoolPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FindSchoolPresenter get() {
    // A new presenter is made on every call, and injectMembers returns that same instance after
    // member injection.
    return MembersInjectors.injectMembers(findSchoolPresenterMembersInjector, new FindSchoolPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shortcut that behaves exactly like the constructor, taking the same three arguments in
   * the same order.
   */
  public static Factory<FindSchoolPresenter> create(
      MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector,
      Provider<FindSchoolIView> baseViewProvider, Provider<FindSchoolIModel> baseModelProvider) {
    return new FindSchoolPresenter_Factory(findSchoolPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
