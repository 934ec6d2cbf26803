/*
 * Makes the live list screen's view and model injectable. It holds one view from construction and
 * builds a new model each time the model is requested.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;
import com.lordenor.teachexpert.ui.home.model.LiveListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LiveListModules {
    private LiveListConstract.LiveListIView iView;

    @Inject
    public LiveListModules(LiveListConstract.LiveListIView view) {
        iView = view;
    }

    @Provides
    public LiveListConstract.LiveListIView providerIView() {
        return iView;
    }

    @Provides
    public LiveListConstract.LiveListIModel providerIModel() {
        return new LiveListModel();
    }
}
