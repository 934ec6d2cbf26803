/*
 * Supplies the evaluation detail screen's view and model to the injector. The view is the single
 * instance passed in at construction, while the model is built fresh on each request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.model.EvaluationDetailModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class EvaluationDetailModules {
    private EvaluationDetailConstract.EvaluationDetailIView iView;

    @Inject
    public EvaluationDetailModules(EvaluationDetailConstract.EvaluationDetailIView view) {
        iView = view;
    }

    @Provides
    public EvaluationDetailConstract.EvaluationDetailIView providerIView() {
        return iView;
    }

    @Provides
    public EvaluationDetailConstract.EvaluationDetailIModel providerIModel() {
        return new EvaluationDetailModel();
    }
}
