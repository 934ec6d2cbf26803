/*
 * Declares one feedback-submission call. The model sends a FeedbackBean and emits an
 * ObjectBaseResult, and the view receives either that result or an error message.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;

import io.reactivex.Observable;

public interface FeedbackContract {

    interface FeedbackIModel extends IModel {

        // 添加意见反馈信息
        Observable<ObjectBaseResult> addOpinionPage(FeedbackBean params);

    }

    interface FeedbackIView extends IView {

        // 添加意见反馈信息
        void addOpinionPageSuccess(ObjectBaseResult result);
        /**
         * The same FeedbackBean type is sent here and is bound as a row by FeedbackAdapter.
         */
        void addOpinionPageError(String msg);

    }
}
