/*
 * Implements the answer screen's one model call by forwarding the question id, together with the
 * token read from SPUtils each time the method runs, to the Api question-detail request obtained
 * from MResponseManager.
 */
package com.lordenor.teachexpert.ui.qa.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AnswerModel extends BaseModel implements AnswerConstract.AnswerIModel {
    @Inject
    public AnswerModel() {
    }

    @Override
    public Observable<MyQAEntity> questionDetail(int questionId) {
        return MResponseManager.obtainRetrofit(Api.class).questionDetail(SPUtils.getSPUtils().getToken(), questionId);
    }
}
