/*
 * Provides EvaluationDetailActivity with an EvaluationDetailPresenter whose view and model come
 * from an EvaluationDetailModules. Control flows from builder() through the module setter to
 * build(), which validates the module and calls the private constructor. initialize then builds a
 * chain of providers: module-backed view and model, the presenter factory fed by both, and the
 * activity injector fed by the presenter provider. Inject runs the last link of that chain on the
 * activity it receives.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.EvaluationDetailModules;
import com.lordenor.teachexpert.di.modules.EvaluationDetailModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.EvaluationDetailModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.EvaluationDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.EvaluationDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationDetailPresenter;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationDetailComponent implements EvaluationDetailComponent {
  /**
   * Final link of the provider chain, created last in initialize and kept for the component's
   * lifetime so every Inject call reuses it.
   */
  private MembersInjector<EvaluationDetailActivity> evaluationDetailActivityMembersInjector;

  private Provider<EvaluationDetailConstract.EvaluationDetailIModel> providerIModelProvider;

  private Provider<EvaluationDetailConstract.EvaluationDetailIView> providerIViewProvider;

  private Provider<EvaluationDetailPresenter> evaluationDetailPresenterProvider;

  private DaggerEvaluationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The annotation silences unchecked warnings for the generic provider and injector assignments
   * in this method. Assignment order follows the dependency chain, so each factory receives fields
   * that are already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        EvaluationDetailModules_ProviderIViewFactory.create(builder.evaluationDetailModules);

    this.providerIModelProvider =
        EvaluationDetailModules_ProviderIModelFactory.create(builder.evaluationDetailModules);

    // With MembersInjectors.noOp() the presenter receives no member injection. The view and model
    // providers passed alongside it are all that its factory is given.
    this.evaluationDetailPresenterProvider =
        EvaluationDetailPresenter_Factory.create(
            MembersInjectors.<EvaluationDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.evaluationDetailActivityMembersInjector =
        EvaluationDetailActivity_MembersInjector.create(evaluationDetailPresenterProvider);
  }

  @Override
  public void Inject(EvaluationDetailActivity activity) {
    // Only delegates. If the component had been built without its module, build() would already
    // have thrown, so this injector is always set.
    evaluationDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationDetailModules evaluationDetailModules;

    private Builder() {}

    public EvaluationDetailComponent build() {
      if (evaluationDetailModules == null) {
        // Any attempt to build without calling evaluationDetailModules(...) ends here with
        // IllegalStateException.
        throw new IllegalStateException(
            EvaluationDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationDetailComponent(this);
    }

    public Builder evaluationDetailModules(EvaluationDetailModules evaluationDetailModules) {
      // Null throws immediately through Preconditions.checkNotNull, so a bad argument surfaces at
      // the call site instead of at build().
      this.evaluationDetailModules = Preconditions.checkNotNull(evaluationDetailModules);
      return this;
    }
  }
}
