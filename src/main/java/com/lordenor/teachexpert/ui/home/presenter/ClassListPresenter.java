package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;

import javax.inject.Inject;

public class ClassListPresenter extends BasePresenter<ClassListConstract.ClassListIView, ClassListConstract.ClassListIModel> {

    @Inject
    public ClassListPresenter(ClassListConstract.ClassListIView baseView, ClassListConstract.ClassListIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getCourseByPageAndTagId(int tagId, int pageNo, int pageSize) {
        Requests.run(baseModel.getCourseByPageAndTagId(tagId, pageNo, pageSize), () -> baseView,
                ClassListConstract.ClassListIView::getCourseByPageAndTagIdSuccess, ClassListConstract.ClassListIView::getCourseByPageAndTagIdError);
    }
}
