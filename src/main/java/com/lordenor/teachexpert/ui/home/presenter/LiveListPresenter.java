package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;

import javax.inject.Inject;

public class LiveListPresenter extends BasePresenter<LiveListConstract.LiveListIView, LiveListConstract.LiveListIModel> {

    @Inject
    public LiveListPresenter(LiveListConstract.LiveListIView baseView, LiveListConstract.LiveListIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getLiveByType(int type, int pageNo, int pageSize) {
        Requests.run(baseModel.getLiveByType(type, pageNo, pageSize), () -> baseView,
                LiveListConstract.LiveListIView::getLiveByTypeSuccess, LiveListConstract.LiveListIView::getLiveByTypeError);
    }
}
