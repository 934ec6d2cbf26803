/*
 * Fetches one page of live entries filtered by type through the Api service from MResponseManager,
 * and returns the Observable unsubscribed for the presenter.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * getLiveByType needs no token.
 */
public class LiveListModel extends BaseModel implements LiveListConstract.LiveListIModel {
    @Inject
    public LiveListModel() {
    }

    @Override
    public Observable<LiveEntity> getLiveByType(int type, int pageNo, int pageSize) {
        // The arguments are forwarded in the order the Api method takes them: type, then page
        // number, then page size.
        return MResponseManager.obtainRetrofit(Api.class).getLiveByType(type, pageNo, pageSize);
    }
}
