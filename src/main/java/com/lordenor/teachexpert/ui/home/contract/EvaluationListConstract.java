/*
 * Pairs a paged evaluation list fetch with the view callbacks that receive its page or an error
 * message.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.EvaluationListEntity;

import io.reactivex.Observable;

// 听课评课列表
public interface EvaluationListConstract {
    interface EvaluationListIView extends IView {
        void getEvaluationByPageSuccess(EvaluationListEntity entity);
        void getEvaluationByPageError(String msg);
    }

    interface EvaluationListIModel extends IModel {
        /**
         * Unlike the course list, no tag filters this request; it takes only a page number and a
         * page size.
         */
        Observable<EvaluationListEntity> getEvaluationByPage(int pageNo, int pageSize);
    }
}
