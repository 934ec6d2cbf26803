/*
 * Supplies the publication detail screen with two requests: loading one publication by id and
 * recording a visit. Both read the token from SPUtils on each call and return the Api service's
 * Observable without subscribing, so the presenter decides the threading and when the request
 * runs.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;
import com.lordenor.teachexpert.ui.home.entity.PublicationEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PressDetailModel extends BaseModel implements PressDetailContract.PressDetailIModel {

    @Inject
    public PressDetailModel() {
    }

    @Override
    public Observable<PublicationEntity> getPublicationById(int publicationId) {
        return MResponseManager.obtainRetrofit(Api.class).getPublicationById(SPUtils.getSPUtils().getToken(), publicationId);
    }

    @Override
    public Observable<ObjectBaseResult> saveVisitLog(int id, int type) {
        // Uses the same Api saveVisitLog call as FindDetailModel, so the two screens differ only
        // in the id and type they pass.
        return MResponseManager.obtainRetrofit(Api.class).saveVisitLog(SPUtils.getSPUtils().getToken(), id, type);
    }
}
