/*
 * Provides the learning progress screen's view and model. The view is kept from the constructor
 * and shared; the model is a new instance on each request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;
import com.lordenor.teachexpert.ui.my.model.LearnProgressModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LearnProgressModules {
    private LearnProgressConstract.LearnProgressIView iView;

    @Inject
    public LearnProgressModules(LearnProgressConstract.LearnProgressIView view){
        iView = view;
    }

    @Provides
    public LearnProgressConstract.LearnProgressIView providerIView() {
        return iView;
    }
    @Provides
    public LearnProgressConstract.LearnProgressIModel providerIModel() {
        return new LearnProgressModel();
    }
}
