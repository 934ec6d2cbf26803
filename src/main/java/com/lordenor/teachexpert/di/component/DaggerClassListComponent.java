/*
 * Supplies ClassListFragment with a ClassListPresenter built from the view and model that
 * ClassListModules provides. Creation goes builder(), then classListModules(...), then build().
 * build checks that the module is set, and the private constructor calls initialize to chain the
 * module providers into the presenter factory and then into the fragment's members injector.
 * Inject(fragment) delegates to that injector, so it only works on a built component.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ClassListModules;
import com.lordenor.teachexpert.di.modules.ClassListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.ClassListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.ClassListFragment;
import com.lordenor.teachexpert.ui.home.activity.ClassListFragment_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;
import com.lordenor.teachexpert.ui.home.presenter.ClassListPresenter;
import com.lordenor.teachexpert.ui.home.presenter.ClassListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassListComponent implements ClassListComponent {
  private MembersInjector<ClassListFragment> classListFragmentMembersInjector;

  private Provider<ClassListConstract.ClassListIModel> providerIModelProvider;

  private Provider<ClassListConstract.ClassListIView> providerIViewProvider;

  private Provider<ClassListPresenter> classListPresenterProvider;

  private DaggerClassListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is view provider, model provider, presenter factory that uses both, then
   * fragment injector that uses the presenter provider. Each step reads a field set by an earlier
   * step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        ClassListModules_ProviderIViewFactory.create(builder.classListModules);

    this.providerIModelProvider =
        ClassListModules_ProviderIModelFactory.create(builder.classListModules);

    // The no-op injector skips member injection on the presenter, leaving the two providers as the
    // only inputs passed to its factory.
    this.classListPresenterProvider =
        ClassListPresenter_Factory.create(
            MembersInjectors.<ClassListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.classListFragmentMembersInjector =
        ClassListFragment_MembersInjector.create(classListPresenterProvider);
  }

  @Override
  public void Inject(ClassListFragment fragment) {
    // The target here is a fragment rather than an activity. Every fragment passed in is injected
    // through the same presenter provider.
    classListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClassListModules classListModules;

    private Builder() {}

    public ClassListComponent build() {
      if (classListModules == null) {
        // Fails fast with IllegalStateException when classListModules(...) was never called on
        // this builder.
        throw new IllegalStateException(ClassListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassListComponent(this);
    }

    public Builder classListModules(ClassListModules classListModules) {
      // An explicit null throws here immediately, so build() only ever sees either a real module
      // or one that was never set.
      this.classListModules = Preconditions.checkNotNull(classListModules);
      return this;
    }
  }
}
