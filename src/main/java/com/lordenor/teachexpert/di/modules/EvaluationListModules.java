/*
 * Binds the evaluation list screen's view and model for injection. It keeps the view it was
 * constructed with and creates a new list model whenever one is requested.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;
import com.lordenor.teachexpert.ui.home.model.EvaluationListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class EvaluationListModules {
    private EvaluationListConstract.EvaluationListIView iView;

    @Inject
    public EvaluationListModules(EvaluationListConstract.EvaluationListIView view) {
        iView = view;
    }

    @Provides
    public EvaluationListConstract.EvaluationListIView providerIView() {
        return iView;
    }

    @Provides
    public EvaluationListConstract.EvaluationListIModel providerIModel() {
        return new EvaluationListModel();
    }
}
