/*
 * Loads one page of publications through the model and hands the result or the error to the view.
 * getPublicationList subscribes to the model's stream on an IO thread and observes it on the
 * Android main thread, so the view callbacks run on the UI thread. The view and model arrive
 * through the injected constructor and are held by BasePresenter.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.PressListConstract;
import com.lordenor.teachexpert.ui.home.entity.PublicationListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PressListPresenter extends BasePresenter<PressListConstract.PressListIView, PressListConstract.PressListIModel>{

    @Inject
    public PressListPresenter(PressListConstract.PressListIView baseView, PressListConstract.PressListIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * pageNum and pageSize go to the model unchanged, and each call starts a new subscription.
     */
    public void getPublicationList(int pageNum, int pageSize) {
        baseModel.getPublicationList(pageNum, pageSize)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<PublicationListEntity>(baseView) {
                     @Override
                     public void onComplete() {

                     }

                     @Override
                     public void onNext(PublicationListEntity publicationListEntity) {
                         // Delivers only while baseView is non-null, so a result that arrives with
                         // no view attached is dropped.
                         if(baseView != null) {
                             baseView.getPublicationListSuccess(publicationListEntity);
                         }
                     }

                     @Override
                     public void onBaseError(Throwable t) {
                         // The error reaches the view only as its toString text, which is the
                         // exception's class name plus its message.
                         if(baseView != null) {
                             baseView.getPublicationListError(t.toString());
                         }
                     }

                     @Override
                     public void onSubscribe(Disposable d) {

                     }
                 });
    }
}
