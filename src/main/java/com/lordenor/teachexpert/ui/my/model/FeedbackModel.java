/*
 * Submits a FeedbackBean to the server through the Retrofit Api's addOpinionPage call, attaching
 * the token stored in SPUtils, and returns the reply as an ObjectBaseResult stream.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedbackModel extends BaseModel implements FeedbackContract.FeedbackIModel {

    @Inject
    public FeedbackModel() {
    }

    @Override
    public Observable<ObjectBaseResult> addOpinionPage(FeedbackBean body) {
        // The body goes out exactly as built by the caller; no field is filled in or checked here.
        return MResponseManager.obtainRetrofit(Api.class).addOpinionPage(SPUtils.getSPUtils().getToken(), body);
    }
}
