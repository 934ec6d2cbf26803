/*
 * Dagger module for the QA contract: it stores the view given to its constructor, returns that
 * view on every view request and builds a new QAModel on every model request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.QAConstract;
import com.lordenor.teachexpert.ui.qa.model.QAModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class QAModules {
    private QAConstract.QAIView iView;

    @Inject
    public QAModules(QAConstract.QAIView view){
        iView = view;
    }

    @Provides
    public QAConstract.QAIView providerIView() {
        return iView;
    }
    @Provides
    public QAConstract.QAIModel providerIModel() {
        return new QAModel();
    }
}
