/*
 * Declares two paged question lists, questions not yet replied to and the user's own questions.
 * The model returns each page as an Observable of MyQAListEntity, and the view has one success and
 * one error callback per list.
 */
package com.lordenor.teachexpert.ui.qa.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.qa.entity.MyQAListEntity;

import io.reactivex.Observable;

//问答
public interface QuestionListContract {
    interface QuestionListIView extends IView {
        void questionNotReplyPageSuccess(MyQAListEntity entity);
        void questionNotReplyPageError(String msg);
        void myQuestionPageSuccess(MyQAListEntity entity);
        void myQuestionPageError(String msg);
    }
    interface QuestionListIModel extends IModel {
        Observable<MyQAListEntity> questionNotReplyPage(int pageNumber, int pageSize);
        Observable<MyQAListEntity> myQuestionPage(int pageNumber, int pageSize);
    }
}
