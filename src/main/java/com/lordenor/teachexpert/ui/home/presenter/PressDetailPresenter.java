/*
 * Loads a publication by id and records a visit log, reporting each outcome to the view. Both
 * methods subscribe the model's stream on the IO scheduler and observe it on the Android main
 * thread. A BaseObserver subclass then forwards the success value or the exception text to the
 * view. The two calls are independent requests with separate callback pairs, so a failed visit log
 * does not affect the publication display.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;
import com.lordenor.teachexpert.ui.home.entity.PublicationEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter for the publication detail: the publication and its visit log.
 */
public class PressDetailPresenter extends BasePresenter<PressDetailContract.PressDetailIView, PressDetailContract.PressDetailIModel> {

    /**
     * Dagger calls this through PressDetailPresenter_Factory.get().
     */
    @Inject
    public PressDetailPresenter(PressDetailContract.PressDetailIView baseView, PressDetailContract.PressDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * publicationId goes to the model unchanged; every call sends a new request.
     */
    public void getPublicationById(int publicationId) {
        baseModel.getPublicationById(publicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PublicationEntity>(baseView) {
                    @Override
                    public void onNext(PublicationEntity entity) {
                        // Runs on the main thread; when the view is gone the result is dropped.
                        if (baseView != null) {
                            baseView.getPublicationByIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // The view gets the exception class name followed by its message, via
                        // toString().
                        if (baseView != null) {
                            baseView.getPublicationByIdError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /** type is the browse-record type: 3 for a publication. */
    public void saveVisitLog(int id, int type) {
        // The model's ObjectBaseResult is handed to the view whole; this presenter does not
        // inspect it.
        baseModel.saveVisitLog(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            // The view decides what a successful visit-log result means; this
                            // presenter only relays it.
                            baseView.saveVisitLogSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (baseView != null) {
                            // A failure here reaches only saveVisitLogError and leaves the
                            // publication callbacks untouched.
                            baseView.saveVisitLogError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
