/*
 * Declares paged loading of feedback. The model takes a page number and a page size and emits a
 * FeedbackListEntity to the view's success callback.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.my.entity.FeedbackListEntity;

import io.reactivex.Observable;

public interface FeedbackListContract {

    interface FeedbackListIModel extends IModel {

        // 查询所有意见反馈信息
        Observable<FeedbackListEntity> getOpinionPage(int pageCurrent, int pageSize);

    }

    interface FeedbackListIView extends IView {

        // 查询所有意见反馈信息
        void getOpinionPageSuccess(FeedbackListEntity result);
        /**
         * On failure the view gets only a message string, with no partial page.
         */
        void getOpinionPageError(String msg);

    }
}
