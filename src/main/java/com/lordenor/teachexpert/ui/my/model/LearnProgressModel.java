/*
 * Requests one page of learning-progress records as a LearnProgressEntity stream, sending the
 * token stored in SPUtils along with the paging values through the Retrofit Api.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LearnProgressModel extends BaseModel implements LearnProgressConstract.LearnProgressIModel {

    @Inject
    public LearnProgressModel() {
    }

    @Override
    public Observable<LearnProgressEntity> learnPage(int currentPage, int pageSize) {
        // currentPage and pageSize are forwarded without validation; the token is read at call
        // time, not when the model is built.
        return MResponseManager.obtainRetrofit(Api.class).learnPage(SPUtils.getSPUtils().getToken(), currentPage, pageSize);
    }
}
