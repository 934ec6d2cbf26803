/*
 * Declares fetching one live's detail by integer id. The result goes to the view's success
 * callback as a MyLiveDetailEntity, or as a message to its error callback.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailEntity;

import io.reactivex.Observable;

public interface MyLiveDetailContract {

    interface MyLiveDetailIModel extends IModel {

        Observable<MyLiveDetailEntity> liveDetail(int liveId);

    }

    interface MyLiveDetailIView extends IView {

        void liveDetailSuccess(MyLiveDetailEntity result);
        void liveDetailError(String msg);

    }
}
