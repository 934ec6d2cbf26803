/*
 * Connects EvaluationListActivity to an EvaluationListPresenter whose view and model are drawn
 * from an EvaluationListModules. The caller sets that module on the Builder and calls build(),
 * which throws if the module is missing and otherwise runs initialize through the constructor.
 * initialize creates the two module providers, passes them to the presenter factory, and wraps the
 * presenter provider in the activity's members injector. Inject then applies that injector to any
 * activity given to it.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.EvaluationListModules;
import com.lordenor.teachexpert.di.modules.EvaluationListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.EvaluationListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.home.activity.EvaluationListActivity;
import com.lordenor.teachexpert.ui.home.activity.EvaluationListActivity_MembersInjector;
import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationListPresenter;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationListComponent implements EvaluationListComponent {
  private MembersInjector<EvaluationListActivity> evaluationListActivityMembersInjector;

  private Provider<EvaluationListConstract.EvaluationListIModel> providerIModelProvider;

  private Provider<EvaluationListConstract.EvaluationListIView> providerIViewProvider;

  private Provider<EvaluationListPresenter> evaluationListPresenterProvider;

  private DaggerEvaluationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers come first because the presenter factory captures them, and the
   * activity injector comes last because it captures the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        EvaluationListModules_ProviderIViewFactory.create(builder.evaluationListModules);

    this.providerIModelProvider =
        EvaluationListModules_ProviderIModelFactory.create(builder.evaluationListModules);

    // No member injection is applied to the presenter. It depends only on the view and model
    // providers handed to its factory here.
    this.evaluationListPresenterProvider =
        EvaluationListPresenter_Factory.create(
            MembersInjectors.<EvaluationListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.evaluationListActivityMembersInjector =
        EvaluationListActivity_MembersInjector.create(evaluationListPresenterProvider);
  }

  @Override
  public void Inject(EvaluationListActivity activity) {
    // Delegates straight to the injector built in initialize. The component keeps no other
    // per-activity state.
    evaluationListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationListModules evaluationListModules;

    private Builder() {}

    public EvaluationListComponent build() {
      // Missing module means no providers can be made, so build() throws IllegalStateException
      // instead of returning a half-initialized component.
      if (evaluationListModules == null) {
        throw new IllegalStateException(
            EvaluationListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationListComponent(this);
    }

    public Builder evaluationListModules(EvaluationListModules evaluationListModules) {
      // Rejects null at once through Preconditions.checkNotNull. A second call overwrites the
      // first module.
      this.evaluationListModules = Preconditions.checkNotNull(evaluationListModules);
      return this;
    }
  }
}
