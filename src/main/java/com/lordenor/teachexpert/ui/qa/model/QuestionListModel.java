/*
 * Supplies both paged question lists by forwarding the page number and size, with the SPUtils
 * token read on each call, to the matching Api request from MResponseManager. The two methods
 * differ only in which request they call.
 */
package com.lordenor.teachexpert.ui.qa.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;
import com.lordenor.teachexpert.ui.qa.entity.MyQAListEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class QuestionListModel extends BaseModel implements QuestionListContract.QuestionListIModel {
    @Inject
    public QuestionListModel() {
    }

    @Override
    public Observable<MyQAListEntity> myQuestionPage(int pageNumber, int pageSize) {
        // pageNumber and pageSize are forwarded as given; neither is checked here.
        return MResponseManager.obtainRetrofit(Api.class).myQuestionPage(SPUtils.getSPUtils().getToken(), pageNumber, pageSize);
    }

    @Override
    public Observable<MyQAListEntity> questionNotReplyPage(int pageNumber, int pageSize) {
        // Same pass-through as myQuestionPage, aimed at the request for questions that have no
        // reply yet.
        return MResponseManager.obtainRetrofit(Api.class).questionNotReplyPage(SPUtils.getSPUtils().getToken(), pageNumber, pageSize);
    }
}
