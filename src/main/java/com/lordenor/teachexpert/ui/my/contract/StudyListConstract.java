/*
 * Declares paged loading of browse records keyed by an integer type plus a page number and size.
 * The result comes back as a generic ObjectBaseResult rather than a typed entity.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;

import io.reactivex.Observable;

public interface StudyListConstract {

    interface StudyListIModel extends IModel {

        Observable<ObjectBaseResult> browseRecords(int type, int pageCurrent, int pageSize);

    }

    interface StudyListIView extends IView {

        void browseRecordsSuccess(ObjectBaseResult result);
        void browseRecordsError(String msg);

    }
}
