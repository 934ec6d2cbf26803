/*
 * Declares two loads, the scroll entries for a given type and the latest activity. The model
 * returns each as an Observable, and the view gets a success and an error callback for each.
 */
package com.lordenor.teachexpert.ui.qa.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.qa.entity.ActivityHallEntity;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollEntity;

import io.reactivex.Observable;

//问答
public interface QAConstract {
    interface QAIView extends IView {
        void getScrollSuccess(QAScrollEntity entity);
        void getScrollError(String msg);
        void getActivityLatestSuccess(ActivityHallEntity entity);
        void getActivityLatestError(String msg);
    }
    interface QAIModel extends IModel {
        Observable<QAScrollEntity> getScroll(int type);
        Observable<ActivityHallEntity> getActivityLatest();
    }
}
