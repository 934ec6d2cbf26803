/*
 * Holds the answer screen's view given to the constructor and returns that same instance from
 * providerIView on every call, while providerIModel builds a new AnswerModel each time. A null
 * view is stored as is.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;
import com.lordenor.teachexpert.ui.qa.model.AnswerModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AnswerModules {
    private AnswerConstract.AnswerIView iView;

    @Inject
    public AnswerModules(AnswerConstract.AnswerIView view){
        iView = view;
    }

    @Provides
    public AnswerConstract.AnswerIView providerIView() {
        return iView;
    }
    @Provides
    public AnswerConstract.AnswerIModel providerIModel() {
        return new AnswerModel();
    }
}
