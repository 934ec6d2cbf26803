/*
 * Builds a LearnProgressPresenter on each get(): it pulls a fresh view and model from the two
 * providers, hands them to the constructor, and then runs the members injector on the new
 * presenter before returning it. create is a static shorthand for the constructor.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnProgressPresenter_Factory implements Factory<LearnProgressPresenter> {
  private final MembersInjector<LearnProgressPresenter> learnProgressPresenterMembersInjector;

  private final Provider<LearnProgressConstract.LearnProgressIView> baseViewProvider;

  private final Provider<LearnProgressConstract.LearnProgressIModel> baseModelProvider;

  public LearnProgressPresenter_Factory(
      MembersInjector<LearnProgressPresenter> learnProgressPresenterMembersInjector,
      Provider<LearnProgressConstract.LearnProgressIView> baseViewProvider,
      Provider<LearnProgressConstract.LearnProgressIModel> baseModelProvider) {
    this.learnProgressPresenterMembersInjector = learnProgressPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LearnProgressPresenter get() {
    // Construction comes first and member injection second, so injected members are filled in on
    // an object whose constructor arguments are already set; the injected presenter itself is what
    // get() returns.
    return MembersInjectors.injectMembers(
        learnProgressPresenterMembersInjector,
        new LearnProgressPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<LearnProgressPresenter> create(
      MembersInjector<LearnProgressPresenter> learnProgressPresenterMembersInjector,
      Provider<LearnProgressConstract.LearnProgressIView> baseViewProvider,
      Provider<LearnProgressConstract.LearnProgressIModel> baseModelProvider) {
    return new LearnProgressPresenter_Factory(
        learnProgressPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
