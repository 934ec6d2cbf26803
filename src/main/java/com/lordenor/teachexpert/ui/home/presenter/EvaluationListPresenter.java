package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;

import javax.inject.Inject;

public class EvaluationListPresenter extends BasePresenter<EvaluationListConstract.EvaluationListIView, EvaluationListConstract.EvaluationListIModel> {

    @Inject
    public EvaluationListPresenter(EvaluationListConstract.EvaluationListIView baseView, EvaluationListConstract.EvaluationListIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getEvaluationByPage(int pageNo, int pageSize) {
        Requests.run(baseModel.getEvaluationByPage(pageNo, pageSize), () -> baseView,
                EvaluationListConstract.EvaluationListIView::getEvaluationByPageSuccess, EvaluationListConstract.EvaluationListIView::getEvaluationByPageError);
    }
}
