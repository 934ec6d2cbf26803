/*
 * Wires AnswerActivity's dependencies. build() requires an AnswerModules, and initialize turns
 * that module into view and model providers and feeds both to the presenter factory. The resulting
 * presenter provider goes to the activity's members injector. All providers are created once per
 * component, and Inject only runs that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.AnswerModules;
import com.lordenor.teachexpert.di.modules.AnswerModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.AnswerModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.qa.activity.AnswerActivity;
import com.lordenor.teachexpert.ui.qa.activity.AnswerActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;
import com.lordenor.teachexpert.ui.qa.presenter.AnswerPresenter;
import com.lordenor.teachexpert.ui.qa.presenter.AnswerPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects AnswerActivity with a AnswerPresenter whose view and model are supplied by the
 * AnswerModules passed to the builder.
 */
public final class DaggerAnswerComponent implements AnswerComponent {
  private Provider<AnswerConstract.AnswerIView> providerIViewProvider;

  private Provider<AnswerConstract.AnswerIModel> providerIModelProvider;

  private Provider<AnswerPresenter> answerPresenterProvider;

  private MembersInjector<AnswerActivity> answerActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after the module has been checked.
   */
  private DaggerAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // View and model both come from the one module instance, so the presenter gets exactly what
    // that module supplies.
    this.providerIViewProvider =
        AnswerModules_ProviderIViewFactory.create(builder.answerModules);

    this.providerIModelProvider =
        AnswerModules_ProviderIModelFactory.create(builder.answerModules);

    // noOp() means the presenter gets no member injection, only its constructor arguments. Nothing
    // here caches the provider's result, so each request goes to the factory again.
    this.answerPresenterProvider =
        AnswerPresenter_Factory.create(
            MembersInjectors.<AnswerPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.answerActivityMembersInjector = AnswerActivity_MembersInjector.create(answerPresenterProvider);
  }

  @Override
  public void Inject(AnswerActivity into) {
    answerActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private AnswerModules answerModules;

    private Builder() {}

    public AnswerComponent build() {
      if (answerModules == null) {
        // A missing module is reported here, with its class name, before any provider is built
        // around a null module.
        throw new IllegalStateException(AnswerModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswerComponent(this);
    }

    public Builder answerModules(AnswerModules answerModules) {
      this.answerModules = Preconditions.checkNotNull(answerModules);
      return this;
    }
  }
}
