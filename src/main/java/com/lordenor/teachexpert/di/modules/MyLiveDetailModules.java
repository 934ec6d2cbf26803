/*
 * Dagger module for the live-detail screen: it stores the view passed to its constructor and
 * supplies it, and it builds the model on request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;
import com.lordenor.teachexpert.ui.my.model.MyLiveDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class MyLiveDetailModules {
    private MyLiveDetailContract.MyLiveDetailIView iView;

    @Inject
    public MyLiveDetailModules(MyLiveDetailContract.MyLiveDetailIView view){
        iView = view;
    }

    @Provides
    public MyLiveDetailContract.MyLiveDetailIView providerIView() {
        return iView;
    }
    @Provides
    public MyLiveDetailContract.MyLiveDetailIModel providerIModel() {
        // Builds a fresh MyLiveDetailModel on every call, whereas the view is always the one
        // instance given at construction.
        return new MyLiveDetailModel();
    }
}
