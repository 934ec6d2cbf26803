/*
 * Supplies a MyFragment with its MyPresenter. The Builder takes one MyModules instance, and
 * build() passes it to initialize(). That method derives view and model providers from the module,
 * feeds both to the presenter factory, and gives the presenter provider to the fragment's members
 * injector. Inject runs that injector on the fragment passed in.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyModules;
import com.lordenor.teachexpert.di.modules.MyModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.MyModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.MyFragment;
import com.lordenor.teachexpert.ui.my.activity.MyFragment_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.MyContract;
import com.lordenor.teachexpert.ui.my.presenter.MyPresenter;
import com.lordenor.teachexpert.ui.my.presenter.MyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyComponent implements MyComponent {
  private Provider<MyContract.MyIView> providerIViewProvider;

  private Provider<MyContract.MyIModel> providerIModelProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line uses a provider assigned on an earlier line, so reordering would hand null providers
   * to the factories. The presenter factory gets a no-op members injector, so nothing is
   * field-injected into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider = MyModules_ProviderIViewFactory.create(builder.myModules);

    this.providerIModelProvider = MyModules_ProviderIModelFactory.create(builder.myModules);

    this.myPresenterProvider =
        MyPresenter_Factory.create(
            MembersInjectors.<MyPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(myPresenterProvider);
  }

  @Override
  public void Inject(MyFragment into) {
    myFragmentMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private MyModules myModules;

    private Builder() {}

    /**
     * Throws IllegalStateException if myModules() was not called, because initialize needs the
     * module for two providers.
     */
    public MyComponent build() {
      if (myModules == null) {
        throw new IllegalStateException(MyModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    /**
     * A null module fails here through checkNotNull, not later. Calling it again overwrites the
     * first value. Returns this so calls chain.
     */
    public Builder myModules(MyModules myModules) {
      this.myModules = Preconditions.checkNotNull(myModules);
      return this;
    }
  }
}
