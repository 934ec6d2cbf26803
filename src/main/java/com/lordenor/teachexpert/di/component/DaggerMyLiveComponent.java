/*
 * Gives a MyLiveActivity its MyLivePresenter. A MyLiveModules instance set on the Builder is the
 * only input. From it initialize() builds a view provider and a model provider, combines them in
 * the presenter factory, and wraps the presenter provider in the activity's members injector.
 * Inject hands each activity to that injector.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyLiveModules;
import com.lordenor.teachexpert.di.modules.MyLiveModules_ProviderIModelFactory;
import com.lordenor.teachexpert.di.modules.MyLiveModules_ProviderIViewFactory;
import com.lordenor.teachexpert.ui.my.activity.MyLiveActivity;
import com.lordenor.teachexpert.ui.my.activity.MyLiveActivity_MembersInjector;
import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;
import com.lordenor.teachexpert.ui.my.presenter.MyLivePresenter;
import com.lordenor.teachexpert.ui.my.presenter.MyLivePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyLiveComponent implements MyLiveComponent {
  private Provider<MyLiveContract.MyLiveIView> providerIViewProvider;

  private Provider<MyLiveContract.MyLiveIModel> providerIModelProvider;

  private Provider<MyLivePresenter> myLivePresenterProvider;

  private MembersInjector<MyLiveActivity> myLiveActivityMembersInjector;

  private DaggerMyLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four assignments depend on one another top to bottom, so the order cannot change without
   * passing null providers forward.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        MyLiveModules_ProviderIViewFactory.create(builder.myLiveModules);

    this.providerIModelProvider =
        MyLiveModules_ProviderIModelFactory.create(builder.myLiveModules);

    // The no-op injector adds no field injection to MyLivePresenter, which is made only from the
    // view and model providers.
    this.myLivePresenterProvider =
        MyLivePresenter_Factory.create(
            MembersInjectors.<MyLivePresenter>noOp(), providerIViewProvider, providerIModelProvider);

    this.myLiveActivityMembersInjector =
        MyLiveActivity_MembersInjector.create(myLivePresenterProvider);
  }

  @Override
  public void Inject(MyLiveActivity into) {
    myLiveActivityMembersInjector.injectMembers(into);
  }

  public static final class Builder {
    private MyLiveModules myLiveModules;

    private Builder() {}

    /**
     * Rejects a build with no module by throwing IllegalStateException, naming the module class in
     * the message.
     */
    public MyLiveComponent build() {
      if (myLiveModules == null) {
        throw new IllegalStateException(MyLiveModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLiveComponent(this);
    }

    /**
     * Null is refused immediately by checkNotNull. The last non-null module set wins, and the
     * builder is returned for chaining.
     */
    public Builder myLiveModules(MyLiveModules myLiveModules) {
      this.myLiveModules = Preconditions.checkNotNull(myLiveModules);
      return this;
    }
  }
}
