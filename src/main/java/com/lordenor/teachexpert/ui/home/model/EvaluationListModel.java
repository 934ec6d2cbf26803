/*
 * Fetches a page of evaluations through the Api service from MResponseManager, with the SPUtils
 * token and no tag filter.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationListEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EvaluationListModel extends BaseModel implements EvaluationListConstract.EvaluationListIModel {
    @Inject
    public EvaluationListModel() {
    }

    @Override
    public Observable<EvaluationListEntity> getEvaluationByPage(int pageNo, int pageSize) {
        // pageNo and pageSize pass through unchanged; this class keeps no paging state, so the
        // caller tracks which page comes next.
        return MResponseManager.obtainRetrofit(Api.class).getEvaluationByPage(SPUtils.getSPUtils().getToken(), pageNo, pageSize);
    }
}
