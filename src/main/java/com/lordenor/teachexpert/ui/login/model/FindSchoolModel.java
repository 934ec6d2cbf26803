/*
 * Data layer for school lookup, shaped like the community model but calling the school endpoints.
 * Each method reads the stored token, calls the matching Api method with it and its own arguments,
 * and returns the Observable unsubscribed. getProvince and getChildren yield AreaEntity, and
 * searchSchool yields SchoolEntity for the page chosen by pageIndex and pageSize.
 */
package com.lordenor.teachexpert.ui.login.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;
import com.lordenor.teachexpert.ui.login.entity.AreaEntity;
import com.lordenor.teachexpert.ui.login.entity.SchoolEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchSchoolBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FindSchoolModel extends BaseModel implements FindSchoolContract.FindSchoolIModel{
    @Inject
    public FindSchoolModel(){}

    /**
     * @describe 获取省
     */
    @Override
    public Observable<AreaEntity> getProvince() {
        return MResponseManager.obtainRetrofit(Api.class).getProvince(SPUtils.getSPUtils().getToken());
    }

    /**
     * @describe 获取市
     */
    @Override
    public Observable<AreaEntity> getChildren(int id) {
        // Uses the school-side getChildren endpoint, which is distinct from the
        // communityGetChildren call used for communities.
        return MResponseManager.obtainRetrofit(Api.class).getChildren(SPUtils.getSPUtils().getToken(),id);
    }

    /**
     * @describe 搜索学校
     */
    @Override
    public Observable<SchoolEntity> searchSchool(SearchSchoolBody body,int pageIndex,int pageSize) {
        return MResponseManager.obtainRetrofit(Api.class).searchSchool(SPUtils.getSPUtils().getToken(),body,pageIndex,pageSize);
    }
}
