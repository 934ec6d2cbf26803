/*
 * Requests one page of the user's live sessions as a MyLiveListEntity stream, sending the token
 * stored in SPUtils with the page number and size through the Retrofit Api.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveListEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyLiveModel extends BaseModel implements MyLiveContract.MyLiveIModel {

    @Inject
    public MyLiveModel() {
    }


    @Override
    public Observable<MyLiveListEntity> myLivePage(int currentPage,int pageSize) {
        // Paging values go out unchecked, and the token is fetched from SPUtils at call time.
        return MResponseManager.obtainRetrofit(Api.class).myLivePage(SPUtils.getSPUtils().getToken(),currentPage,pageSize);
    }
}
