/*
 * Fetches one page of feedback entries as a FeedbackListEntity stream, attaching the token stored
 * in SPUtils to each request made through the Retrofit Api.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackListEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedbackListModel extends BaseModel implements FeedbackListContract.FeedbackListIModel {

    @Inject
    public FeedbackListModel() {
    }

    @Override
    public Observable<FeedbackListEntity> getOpinionPage(int currentPage, int pageSize) {
        // currentPage and pageSize are passed on unchecked, so their numbering base and allowed
        // range are set only by the server.
        return MResponseManager.obtainRetrofit(Api.class).getOpinionPage(SPUtils.getSPUtils().getToken(), currentPage, pageSize);
    }
}
