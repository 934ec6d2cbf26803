/*
 * Provides the feedback list screen's view and model. The view comes from the constructor and is
 * shared; the model is a new instance per provider call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;
import com.lordenor.teachexpert.ui.my.model.FeedbackListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FeedbackListModules {
    private FeedbackListContract.FeedbackListIView iView;

    @Inject
    public FeedbackListModules(FeedbackListContract.FeedbackListIView view){
        iView = view;
    }

    @Provides
    public FeedbackListContract.FeedbackListIView providerIView() {
        return iView;
    }
    @Provides
    public FeedbackListContract.FeedbackListIModel providerIModel() {
        return new FeedbackListModel();
    }
}
