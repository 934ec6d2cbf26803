/*
 * Pairs two requests, fetching a publication by id and saving a visit record, with a success and
 * an error callback each in the view.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.PublicationEntity;

import io.reactivex.Observable;

/**
 * One publication, and the browse record of its visit.
 */
public interface PressDetailContract {

    interface PressDetailIModel extends IModel {

        Observable<PublicationEntity> getPublicationById(int publicationId);
        /**
         * Takes the same id and type parameters as the article detail's saveVisitLog.
         */
        Observable<ObjectBaseResult> saveVisitLog(int id, int type);

    }

    interface PressDetailIView extends IView {

        void getPublicationByIdSuccess(PublicationEntity entity);
        void getPublicationByIdError(String error);
        void saveVisitLogSuccess(ObjectBaseResult result);
        void saveVisitLogError(String error);

    }
}
