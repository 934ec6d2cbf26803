/*
 * Dagger module for the My screen: it returns the view it was built with and creates its model.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyContract;
import com.lordenor.teachexpert.ui.my.model.MyModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class MyModules {
    private MyContract.MyIView iView;

    @Inject
    public MyModules(MyContract.MyIView view){
        iView = view;
    }

    @Provides
    public MyContract.MyIView providerIView() {
        return iView;
    }
    @Provides
    public MyContract.MyIModel providerIModel() {
        // Builds a new MyModel on each call; only the view is kept.
        return new MyModel();
    }
}
