/*
 * Pairs a paged publication list fetch with its view callbacks; errors arrive as a String.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.PublicationListEntity;

import io.reactivex.Observable;

/**
 * Publications page by page.
 */
public interface PressListConstract {

    interface PressListIModel extends IModel {

        /**
         * Nothing filters the list beyond the page, and the entity carries that page's records and
         * an overall total.
         */
        Observable<PublicationListEntity> getPublicationList(int pageNo, int pageSize);

    }

    interface PressListIView extends IView {

        void getPublicationListSuccess(PublicationListEntity entity);
        void getPublicationListError(String error);

    }
}
