/*
 * Declares paged loading of learning progress. learnPage takes a page number and a page size and
 * emits a LearnProgressEntity, whose nested beans LearnProgressAdapter displays.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;

import io.reactivex.Observable;

public interface LearnProgressConstract {

    interface LearnProgressIModel extends IModel {

        Observable<LearnProgressEntity> learnPage(int pageCurrent, int pageSize);

    }

    interface LearnProgressIView extends IView {

        void learnPageSuccess(LearnProgressEntity result);
        void learnPageError(String msg);

    }
}
