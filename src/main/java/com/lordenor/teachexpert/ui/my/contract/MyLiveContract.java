/*
 * Declares paged loading of live entries. myLivePage takes a page number and a page size and emits
 * a MyLiveListEntity to the view, or an error message on failure.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.my.entity.MyLiveListEntity;

import io.reactivex.Observable;

public interface MyLiveContract {

    interface MyLiveIModel extends IModel {

        Observable<MyLiveListEntity> myLivePage(int pageCurrent, int pageSize);

    }

    interface MyLiveIView extends IView {

        void myLivePageSuccess(MyLiveListEntity result);
        void myLivePageError(String msg);

    }
}
