/*
 * Data layer for community lookup: each of three methods reads the stored token and passes it,
 * with its own arguments, to a matching Api call, returning that Observable untouched. getProvince
 * and getChildren yield CommunityAreaEntity. searchCommunity yields CommunityEntity for the page
 * chosen by pageIndex and pageSize.
 */
package com.lordenor.teachexpert.ui.login.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CommunityEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchCommunityBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FindCommunityModel extends BaseModel implements FindCommunityContract.FindCommunityIModel{
    @Inject
    public FindCommunityModel(){}

    /**
     * @describe 获取省
     */
    @Override
    public Observable<CommunityAreaEntity> getProvince() {
        return MResponseManager.obtainRetrofit(Api.class).communityGetProvince(SPUtils.getSPUtils().getToken());
    }

    /**
     * @describe 获取市
     */
    @Override
    public Observable<CommunityAreaEntity> getChildren(int id) {
        // The id is forwarded as given; no range or null-region check is made here.
        return MResponseManager.obtainRetrofit(Api.class).communityGetChildren(SPUtils.getSPUtils().getToken(),id);
    }

    /**
     * @describe 搜索社区
     */
    @Override
    public Observable<CommunityEntity> searchCommunity(SearchCommunityBody body, int pageIndex, int pageSize) {
        // pageIndex and pageSize go straight to the Api call, so whether paging counts from zero
        // or one is set by that endpoint.
        return MResponseManager.obtainRetrofit(Api.class).searchCommunity(SPUtils.getSPUtils().getToken(),body,pageIndex,pageSize);
    }
}
