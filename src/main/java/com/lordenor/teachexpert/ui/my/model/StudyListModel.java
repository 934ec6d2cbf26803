package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyListModel extends BaseModel implements StudyListConstract.StudyListIModel {

    @Inject
    public StudyListModel() {
    }

    @Override
    public Observable<ObjectBaseResult> browseRecords(int type, int currentPage, int pageSize) {
        // type, currentPage and pageSize are forwarded unchecked; the token is read from
        // SPUtils at call time for each request.
        return MResponseManager.obtainRetrofit(Api.class).browseRecords(SPUtils.getSPUtils().getToken(), type, currentPage, pageSize);
    }
}
