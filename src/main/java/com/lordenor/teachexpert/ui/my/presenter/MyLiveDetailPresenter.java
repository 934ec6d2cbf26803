/*
 * Loads the detail of one live session by id and hands it to the view. The model's request runs on
 * the io scheduler and is observed on the Android main thread. The dialog is shown in onSubscribe
 * and hidden before the success or error method is called, and each call first checks that
 * baseView is not null.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyLiveDetailPresenter extends BasePresenter<MyLiveDetailContract.MyLiveDetailIView, MyLiveDetailContract.MyLiveDetailIModel> {

    @Inject
    public MyLiveDetailPresenter(MyLiveDetailContract.MyLiveDetailIView baseView, MyLiveDetailContract.MyLiveDetailIModel baseModel) {
        super(baseView, baseModel);
    }


    /**
     * liveId is passed to the model unchanged; zero or negative ids are not checked here and are
     * left to the model.
     */
    public void liveDetail(int liveId) {
        baseModel.liveDetail(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyLiveDetailEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(MyLiveDetailEntity myLiveDetailEntity) {
                        if (baseView != null){
                            baseView.hideDialog();
                            // The entity is handed over as parsed by the model, with no filtering
                            // or mapping.
                            baseView.liveDetailSuccess(myLiveDetailEntity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null){
                            baseView.hideDialog();
                            // Errors reach the view as e.toString(), the exception's class name
                            // and message, rather than a server code.
                            baseView.liveDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
