/*
 * Makes the feedback screen's view and model injectable. The view is held from construction, and
 * the model is constructed new on every request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;
import com.lordenor.teachexpert.ui.my.model.FeedbackModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FeedbackModules {
    private FeedbackContract.FeedbackIView iView;

    @Inject
    public FeedbackModules(FeedbackContract.FeedbackIView view){
        iView = view;
    }

    @Provides
    public FeedbackContract.FeedbackIView providerIView() {
        return iView;
    }
    @Provides
    public FeedbackContract.FeedbackIModel providerIModel() {
        return new FeedbackModel();
    }
}
