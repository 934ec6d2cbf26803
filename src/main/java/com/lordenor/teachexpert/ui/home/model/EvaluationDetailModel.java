/*
 * Implements the evaluation detail requests by calling the matching Api methods through
 * MResponseManager, each with the SPUtils token first. No thread switching or error handling is
 * added, and the Observables are returned as Api gives them.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationBody;
import com.lordenor.teachexpert.ui.home.entity.EvaluationDetailEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EvaluationDetailModel extends BaseModel implements EvaluationDetailConstract.EvaluationDetailIModel {
    @Inject
    public EvaluationDetailModel() {
    }

    @Override
    public Observable<EvaluationEntity> getEvaluationById(int evaluationId) {
        // getEvaluationById and getAnswerByEvaluationId are separate requests with the same id,
        // and neither depends on the other's result here.
        return MResponseManager.obtainRetrofit(Api.class).getEvaluationById(SPUtils.getSPUtils().getToken(), evaluationId);
    }

    @Override
    public Observable<EvaluationDetailEntity> getAnswerByEvaluationId(int evaluationId) {
        return MResponseManager.obtainRetrofit(Api.class).getAnswerByEvaluationId(SPUtils.getSPUtils().getToken(), evaluationId);
    }

    @Override
    public Observable<ObjectBaseResult> saveGuardianAnswer(EvaluationBody body) {
        // The body goes through as built, with its id and answer unchecked.
        return MResponseManager.obtainRetrofit(Api.class).saveGuardianAnswer(SPUtils.getSPUtils().getToken(), body);
    }
}
