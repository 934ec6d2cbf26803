/*
 * Loads the detail of one live session by its id as a MyLiveDetailEntity stream, through the
 * Retrofit Api with the token stored in SPUtils.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyLiveDetailModel extends BaseModel implements MyLiveDetailContract.MyLiveDetailIModel {

    @Inject
    public MyLiveDetailModel() {
    }

    @Override
    public Observable<MyLiveDetailEntity> liveDetail(int id) {
        // The id is passed through unchecked, so a zero or negative id is sent to the server as
        // is.
        return MResponseManager.obtainRetrofit(Api.class).liveDetail(SPUtils.getSPUtils().getToken(), id);
    }

}
