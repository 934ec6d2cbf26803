/*
 * Connects a MyLiveDetailActivity to a MyLiveDetailPresenter. The Builder must receive one
 * MyLiveDetailModules before build(). The constructor then calls initialize(), which turns that
 * module into view and model providers and passes both to the presenter factory. The presenter
 * provider goes into the activity's members injector, and Inject runs that injector for each
 * activity supplied.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyLiveDetailModules;
import com.lordenor.teachexpert.di.modules.MyLiveDetailModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.MyLiveDetailModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.MyLiveDetailActivity;
import com.lordenor.teachexpert.ui.my.activity.MyLiveDetailActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;
import com.lordenor.teachexpert.ui.my.presenter.MyLiveDetailPresenter;
import com.lordenor.teachexpert.ui.my.presenter.MyLiveDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyLiveDetailComponent implements MyLiveDetailComponent {
  private Provider<MyLiveDetailContract.MyLiveDetailIView> providerIViewProvider;

  private Provider<MyLiveDetailContract.MyLiveDetailIModel> providerIModelProvider;

  private Provider<MyLiveDetailPresenter> myLiveDetailPresenterProvider;

  private MembersInjector<MyLiveDetailActivity> myLiveDetailActivityMembersInjector;

  private DaggerMyLiveDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later lines read fields set by earlier ones, so this sequence must be kept. No scoping wrapper
   * is added, so the providers are used exactly as the factories return them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        MyLiveDetailModules_ProviderIViewFactory.create(builder.myLiveDetailModules);

    this.providerIModelProvider =
        MyLiveDetailModules_ProviderIModelFactory.create(builder.myLiveDetailModules);

    // The presenter receives its view and model through the factory, and the no-op injector adds
    // no fields after that.
    this.myLiveDetailPresenterProvider =
        MyLiveDetailPresenter_Factory.create(
            MembersInjectors.<MyLiveDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.myLiveDetailActivityMembersInjector =
        MyLiveDetailActivity_MembersInjector.create(myLiveDetailPresenterProvider);
  }

  /**
   * Each call reuses the single injector built in initialize, so every activity draws from the
   * same presenter provider.
   */
  @Override
  public void Inject(MyLiveDetailActivity into) {
    myLiveDetailActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private MyLiveDetailModules myLiveDetailModules;

    private Builder() {}

    /**
     * Without a module none of the providers can be made, so this throws IllegalStateException
     * instead.
     */
    public MyLiveDetailComponent build() {
      if (myLiveDetailModules == null) {
        throw new IllegalStateException(
            MyLiveDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLiveDetailComponent(this);
    }

    /**
     * checkNotNull stops a null argument here. Repeated calls keep only the last module.
     */
    public Builder myLiveDetailModules(MyLiveDetailModules myLiveDetailModules) {
      this.myLiveDetailModules = Preconditions.checkNotNull(myLiveDetailModules);
      return this;
    }
  }
}
