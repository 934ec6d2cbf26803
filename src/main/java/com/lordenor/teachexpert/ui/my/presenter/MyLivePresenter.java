/*
 * Requests one page of live sessions from the model and passes the resulting list to the view. The
 * request runs on the io scheduler and is observed on the main thread. Unlike the detail
 * presenter, neither onSubscribe nor the callbacks touch a dialog, so any loading indicator is
 * left to the view.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyLivePresenter extends BasePresenter<MyLiveContract.MyLiveIView, MyLiveContract.MyLiveIModel> {
    @Inject
    public MyLivePresenter(MyLiveContract.MyLiveIView baseView, MyLiveContract.MyLiveIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * pageNum and pageSize go to the model unchanged; whether pages count from zero or one is
     * decided there, not here.
     */
    public void myLivePage(int pageNum,int pageSize) {
        baseModel.myLivePage(pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyLiveListEntity>(baseView) {
                    @Override
                    public void onNext(MyLiveListEntity listBaseResult) {
                        if (baseView != null) {
                            baseView.myLivePageSuccess(listBaseResult);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // The error is passed as e.toString(), so the view receives a class
                            // name plus message rather than a structured code.
                            baseView.myLivePageError(e.toString());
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
