/*
 * Dagger module for the live screen: it supplies the view given to its constructor and a model
 * built on demand.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;
import com.lordenor.teachexpert.ui.my.model.MyLiveModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class MyLiveModules {
    private MyLiveContract.MyLiveIView iView;

    @Inject
    public MyLiveModules(MyLiveContract.MyLiveIView view){
        iView = view;
    }

    @Provides
    public MyLiveContract.MyLiveIView providerIView() {
        return iView;
    }
    @Provides
    public MyLiveContract.MyLiveIModel providerIModel() {
        // Each call constructs a new MyLiveModel rather than reusing one.
        return new MyLiveModel();
    }
}
