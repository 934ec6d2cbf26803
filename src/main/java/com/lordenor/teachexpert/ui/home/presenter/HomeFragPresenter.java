/*
 * Loads the activity list and the latest bulletin through the model and routes each result to the
 * view. Each method subscribes the model's stream on the IO scheduler, observes it on the Android
 * main thread, and uses a BaseObserver subclass to call either the success callback with the
 * entity or the error callback with the exception's text. The two requests share nothing but
 * baseView and baseModel from BasePresenter, so they can run at the same time and complete in
 * either order.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinEntity;
import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Home tab: the carousel and the latest bulletin.
 */
public class HomeFragPresenter extends BasePresenter<HomeFragContract.HomeFragIView, HomeFragContract.HomeFragIModel> {

    /**
     * Dagger calls this through HomeFragPresenter_Factory.get().
     */
    @Inject
    public HomeFragPresenter(HomeFragContract.HomeFragIView baseView, HomeFragContract.HomeFragIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Each call issues a fresh request; the view gets the whole ActivityEntity in one callback.
     */
    public void getActivityInfoList() {
        baseModel.getActivityInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ActivityEntity>(baseView) {
                    // The Disposable is not stored, so this presenter keeps no handle to the
                    // running request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActivityEntity entity) {
                        // This runs on the main thread; when baseView is null the result is
                        // dropped without a callback.
                        if (null != baseView) {
                            baseView.getActivityInfoListSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // The text is t.toString(): the exception class name plus its message, if
                        // any.
                        if (null != baseView) {
                            baseView.getActivityInfoListError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Independent of getActivityInfoList; its result arrives on its own callback pair.
     */
    public void getBulletinLatest() {
        // subscribeOn puts the network work on the IO pool, and observeOn delivers the callbacks
        // on the main thread.
        baseModel.getBulletinLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BulletinEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BulletinEntity entity) {
                        if (null != baseView) {
                            baseView.getBulletinLatestSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // On failure the view gets the same class-and-message text as the other
                        // error callbacks.
                        if (null != baseView) {
                            baseView.getBulletinLatestError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
