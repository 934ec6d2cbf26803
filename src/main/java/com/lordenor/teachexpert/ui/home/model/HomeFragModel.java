/*
 * Supplies the home fragment's two requests, the activity list and the latest bulletin, as
 * Observables from the Api service obtained through MResponseManager. Neither takes arguments or a
 * token, and no request is sent until the returned Observable is subscribed.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeFragModel extends BaseModel implements HomeFragContract.HomeFragIModel {
    @Inject
    public HomeFragModel() {
    }

    @Override
    public Observable<ActivityEntity> getActivityInfoList() {
        return MResponseManager.obtainRetrofit(Api.class).getActivityInfoList();
    }

    @Override
    public Observable<BulletinEntity> getBulletinLatest() {
        return MResponseManager.obtainRetrofit(Api.class).getBulletinLatest();
    }
}
