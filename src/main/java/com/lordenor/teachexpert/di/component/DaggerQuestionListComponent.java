/*
 * Connects a QuestionListActivity to a QuestionListPresenter. The Builder must be given a
 * QuestionListModules before build() succeeds. initialize() derives view and model providers from
 * that module and gives both to the presenter factory. The presenter provider then goes into the
 * activity's members injector, which Inject runs on the supplied activity.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.QuestionListModules;
import com.lordenor.teachexpert.di.modules.QuestionListModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.QuestionListModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;
import com.lordenor.teachexpert.ui.qa.presenter.QuestionListPresenter;
import com.lordenor.teachexpert.ui.qa.presenter.QuestionListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionListComponent implements QuestionListComponent {
  private Provider<QuestionListContract.QuestionListIView> providerIViewProvider;

  private Provider<QuestionListContract.QuestionListIModel> providerIModelProvider;

  private Provider<QuestionListPresenter> questionListPresenterProvider;

  private MembersInjector<QuestionListActivity> questionListActivityMembersInjector;

  private DaggerQuestionListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must follow this order: the presenter factory reads the view and model fields, and
   * the activity injector reads the presenter field. Swapping them would hand null providers
   * forward.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        QuestionListModules_ProviderIViewFactory.create(builder.questionListModules);

    this.providerIModelProvider =
        QuestionListModules_ProviderIModelFactory.create(builder.questionListModules);

    // The no-op injector means no fields are injected into the presenter after it is created.
    this.questionListPresenterProvider =
        QuestionListPresenter_Factory.create(
            MembersInjectors.<QuestionListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.questionListActivityMembersInjector =
        QuestionListActivity_MembersInjector.create(questionListPresenterProvider);
  }

  /**
   * The same injector, built once, serves every call, so every activity is fed by the same
   * presenter provider.
   */
  @Override
  public void Inject(QuestionListActivity into) {
    questionListActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private QuestionListModules questionListModules;

    private Builder() {}

    /**
     * Stops with IllegalStateException when questionListModules() was not called first.
     */
    public QuestionListComponent build() {
      if (questionListModules == null) {
        throw new IllegalStateException(
            QuestionListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionListComponent(this);
    }

    /**
     * checkNotNull makes a null module fail at this call. Only the last module set is kept.
     */
    public Builder questionListModules(QuestionListModules questionListModules) {
      this.questionListModules = Preconditions.checkNotNull(questionListModules);
      return this;
    }
  }
}
