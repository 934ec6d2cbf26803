/*
 * Dagger module for the question list contract: it keeps the view supplied to its constructor,
 * returns that same view for every view request and creates a new QuestionListModel for every
 * model request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;
import com.lordenor.teachexpert.ui.qa.model.QuestionListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class QuestionListModules {
    private QuestionListContract.QuestionListIView iView;

    @Inject
    public QuestionListModules(QuestionListContract.QuestionListIView view){
        iView = view;
    }

    @Provides
    public QuestionListContract.QuestionListIView providerIView() {
        return iView;
    }
    @Provides
    public QuestionListContract.QuestionListIModel providerIModel() {
        return new QuestionListModel();
    }
}
