package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationBody;

import javax.inject.Inject;

public class EvaluationDetailPresenter extends BasePresenter<EvaluationDetailConstract.EvaluationDetailIView, EvaluationDetailConstract.EvaluationDetailIModel> {

    @Inject
    public EvaluationDetailPresenter(EvaluationDetailConstract.EvaluationDetailIView baseView, EvaluationDetailConstract.EvaluationDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getEvaluationById(int evaluationId) {
        Requests.run(baseModel.getEvaluationById(evaluationId), () -> baseView,
                EvaluationDetailConstract.EvaluationDetailIView::getEvaluationByIdSuccess, EvaluationDetailConstract.EvaluationDetailIView::getEvaluationByIdError);
    }

    public void getAnswerByEvaluationId(int evaluationId) {
        Requests.run(baseModel.getAnswerByEvaluationId(evaluationId), () -> baseView,
                EvaluationDetailConstract.EvaluationDetailIView::getAnswerByEvaluationIdSuccess, EvaluationDetailConstract.EvaluationDetailIView::getAnswerByEvaluationIdError);
    }

    public void saveGuardianAnswer(int evaluationId, String answer) {
        Requests.run(baseModel.saveGuardianAnswer(new EvaluationBody(evaluationId, answer)), () -> baseView,
                EvaluationDetailConstract.EvaluationDetailIView::saveGuardianAnswerSuccess, EvaluationDetailConstract.EvaluationDetailIView::saveGuardianAnswerError);
    }
}
