/*
 * Requests one page of the publication list through the Api service obtained from
 * MResponseManager, with no token. The Observable is returned unsubscribed, so the calling
 * presenter picks the threads and starts the request.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.PressListConstract;
import com.lordenor.teachexpert.ui.home.entity.PublicationListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PressListModel extends BaseModel implements PressListConstract.PressListIModel {

    @Inject
    public PressListModel() {
    }

    @Override
    public Observable<PublicationListEntity> getPublicationList(int pageNo, int pageSize) {
        return MResponseManager.obtainRetrofit(Api.class).getPublicationList(pageNo, pageSize);
    }
}
