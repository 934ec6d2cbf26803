/*
 * Pairs a model call that loads one question's detail as an Observable with the view callbacks
 * that receive the resulting entity or an error message.
 */
package com.lordenor.teachexpert.ui.qa.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;

import io.reactivex.Observable;

//问答
public interface AnswerConstract {
    interface AnswerIView extends IView {
        void questionDetailSuccess(MyQAEntity entity);
        void questionDetailError(String msg);
    }
    interface AnswerIModel extends IModel {
        Observable<MyQAEntity> questionDetail(int questionId);
    }
}
