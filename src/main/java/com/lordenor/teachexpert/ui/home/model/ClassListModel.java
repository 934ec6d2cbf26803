/*
 * Fetches a page of courses for a tag by calling the Api service obtained from MResponseManager,
 * adding the token from SPUtils.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassListEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClassListModel extends BaseModel implements ClassListConstract.ClassListIModel {
    @Inject
    public ClassListModel() {
    }

    @Override
    public Observable<ClassListEntity> getCourseByPageAndTagId(int tagId, int pageNo, int pageSize) {
        // The token is read on each call rather than kept in a field, so every request uses
        // whatever getToken returns at that moment.
        return MResponseManager.obtainRetrofit(Api.class).getCourseByPageAndTagId(SPUtils.getSPUtils().getToken(), tagId, pageNo, pageSize);
    }
}
