/*
 * Wires AskActivity's dependencies. build() requires an AskModules, and initialize derives view
 * and model providers from it and passes both to the presenter factory. That presenter provider
 * backs the activity's members injector. The chain is built once per component, and each Inject
 * call only runs the injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.AskModules;
import com.lordenor.teachexpert.di.modules.AskModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.AskModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity_MembersInjector;
import com.lordenor.teachexpert.ui.qa.contract.AskConstract;
import com.lordenor.teachexpert.ui.qa.presenter.AskPresenter;
import com.lordenor.teachexpert.ui.qa.presenter.AskPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects AskActivity with a AskPresenter whose view and model are supplied by the
 * AskModules passed to the builder.
 */
public final class DaggerAskComponent implements AskComponent {
  private Provider<AskConstract.AskIView> providerIViewProvider;

  private Provider<AskConstract.AskIModel> providerIModelProvider;

  private Provider<AskPresenter> askPresenterProvider;

  private MembersInjector<AskActivity> askActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming the module is set.
   */
  private DaggerAskComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        AskModules_ProviderIViewFactory.create(builder.askModules);

    this.providerIModelProvider =
        AskModules_ProviderIModelFactory.create(builder.askModules);

    // noOp() leaves the presenter without member injection, so it is built from its constructor
    // arguments alone. No caching wrapper is applied, so every request asks the factory anew.
    this.askPresenterProvider =
        AskPresenter_Factory.create(
            MembersInjectors.<AskPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.askActivityMembersInjector = AskActivity_MembersInjector.create(askPresenterProvider);
  }

  @Override
  public void Inject(AskActivity into) {
    askActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private AskModules askModules;

    private Builder() {}

    public AskComponent build() {
      if (askModules == null) {
        // A missing module fails here by name, before any provider is created around a null
        // module.
        throw new IllegalStateException(AskModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskComponent(this);
    }

    public Builder askModules(AskModules askModules) {
      // checkNotNull throws on null, so once this field is set it is never null.
      this.askModules = Preconditions.checkNotNull(askModules);
      return this;
    }
  }
}
