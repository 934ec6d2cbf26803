/*
 * Implements both Q&A model calls by handing the SPUtils token, read each time a method runs, to
 * the matching Api request from MResponseManager. getScroll also passes its type value through
 * unchanged, while getActivityLatest sends only the token.
 */
package com.lordenor.teachexpert.ui.qa.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.qa.contract.QAConstract;
import com.lordenor.teachexpert.ui.qa.entity.ActivityHallEntity;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class QAModel extends BaseModel implements QAConstract.QAIModel {
    /**
     * Dagger calls this no-argument constructor through QAModel_Factory; the model keeps no state
     * of its own.
     */
    @Inject
    public QAModel() {
    }

    @Override
    public Observable<QAScrollEntity> getScroll(int type) {
        return MResponseManager.obtainRetrofit(Api.class).getScroll(SPUtils.getSPUtils().getToken(), type);
    }

    @Override
    public Observable<ActivityHallEntity> getActivityLatest() {
        return MResponseManager.obtainRetrofit(Api.class).getActivityLatest(SPUtils.getSPUtils().getToken());
    }
}
