/*
 * Builds ModifyInfoPresenter objects for Dagger: each get() takes a view and a model from the two
 * providers, passes them to the constructor, then runs the members injector on the new object and
 * returns it. Nothing is cached, so every call yields a fresh presenter. create is a static
 * shorthand for the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyInfoPresenter_Factory implements Factory<ModifyInfoPresenter> {
  /**
   * Applied only after the constructor returns, so fields it injects are not yet set while the
   * constructor runs.
   */
  private final MembersInjector<ModifyInfoPresenter> modifyInfoPresenterMembersInjector;

  private final Provider<ModifyInfoConstract.ModifyInfoIView> baseViewProvider;

  private final Provider<ModifyInfoConstract.ModifyInfoIModel> baseModelProvider;

  public ModifyInfoPresenter_Factory(
      MembersInjector<ModifyInfoPresenter> modifyInfoPresenterMembersInjector,
      Provider<ModifyInfoConstract.ModifyInfoIView> baseViewProvider,
      Provider<ModifyInfoConstract.ModifyInfoIModel> baseModelProvider) {
    this.modifyInfoPresenterMembersInjector = modifyInfoPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ModifyInfoPresenter get() {
    return MembersInjectors.injectMembers(
        modifyInfoPresenterMembersInjector,
        new ModifyInfoPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ModifyInfoPresenter> create(
      MembersInjector<ModifyInfoPresenter> modifyInfoPresenterMembersInjector,
      Provider<ModifyInfoConstract.ModifyInfoIView> baseViewProvider,
      Provider<ModifyInfoConstract.ModifyInfoIModel> baseModelProvider) {
    return new ModifyInfoPresenter_Factory(
        modifyInfoPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
