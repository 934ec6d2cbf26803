/*
 * Loads one page of live entries for a given type and passes the result to the view. The model's
 * stream is subscribed on the IO scheduler and observed on the Android main thread. A BaseObserver
 * subclass then calls getLiveByTypeSuccess with the entity, or getLiveByTypeError with the
 * exception text. No state is kept between calls.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Receives its view and model through the injected constructor and uses them as baseView and
 * baseModel.
 */
public class LiveListPresenter extends BasePresenter<LiveListConstract.LiveListIView, LiveListConstract.LiveListIModel> {

    @Inject
    public LiveListPresenter(LiveListConstract.LiveListIView baseView, LiveListConstract.LiveListIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * type, pageNo and pageSize go to the model unchanged; a new request starts on every call.
     */
    public void getLiveByType(int type, int pageNo, int pageSize) {
        baseModel.getLiveByType(type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveEntity>(baseView) {
                    @Override
                    public void onNext(LiveEntity entity) {
                        // On the main thread; no callback is made when the view is null.
                        if (baseView != null) {
                            baseView.getLiveByTypeSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // e.toString() yields the exception class name followed by its message
                        // when present.
                        if (baseView != null) {
                            baseView.getLiveByTypeError(e.toString());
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
