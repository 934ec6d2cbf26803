/*
 * Provides a QAFragment with a QAPresenter. The Builder holds one QAModules instance, which
 * initialize() turns into view and model providers. Those two feed the presenter factory, whose
 * provider goes into the fragment's members injector, and Inject applies that injector to the
 * fragment given.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.QAModules;
import com.lordenor.teachexpert.di.modules.QAModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.QAModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.qa.activity.QAFragment;
import com.lordenor.teachexpert.ui.qa.activity.QAFragment_MembersInjector;
import com.lordenor.teachexpert.ui.qa.contract.QAConstract;
import com.lordenor.teachexpert.ui.qa.presenter.QAPresenter;
import com.lordenor.teachexpert.ui.qa.presenter.QAPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQAComponent implements QAComponent {
  private Provider<QAConstract.QAIView> providerIViewProvider;

  private Provider<QAConstract.QAIModel> providerIModelProvider;

  private Provider<QAPresenter> qAPresenterProvider;

  private MembersInjector<QAFragment> qAFragmentMembersInjector;

  private DaggerQAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later lines use fields set by earlier ones, so this order must stay. The presenter gets a
   * no-op injector and therefore no field injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider = QAModules_ProviderIViewFactory.create(builder.qAModules);

    this.providerIModelProvider = QAModules_ProviderIModelFactory.create(builder.qAModules);

    this.qAPresenterProvider =
        QAPresenter_Factory.create(
            MembersInjectors.<QAPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.qAFragmentMembersInjector = QAFragment_MembersInjector.create(qAPresenterProvider);
  }

  @Override
  public void Inject(QAFragment into) {
    qAFragmentMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private QAModules qAModules;

    private Builder() {}

    /**
     * An unset module makes build() throw IllegalStateException, since both providers need it.
     */
    public QAComponent build() {
      if (qAModules == null) {
        throw new IllegalStateException(QAModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull. Calling again overwrites the module, and the builder
     * is returned.
     */
    public Builder qAModules(QAModules qAModules) {
      this.qAModules = Preconditions.checkNotNull(qAModules);
      return this;
    }
  }
}
