/*
 * Loads one question's details for the answer screen. questionDetail asks the model for the record
 * on an io thread, receives it on the Android main thread, and hands the view either the result or
 * the error's text. The view's loading dialog is shown when the subscription starts and hidden
 * before either outcome is passed on.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AnswerPresenter extends BasePresenter<AnswerConstract.AnswerIView ,AnswerConstract.AnswerIModel> {
    @Inject
    public AnswerPresenter(AnswerConstract.AnswerIView view, AnswerConstract.AnswerIModel model) {
        super(view, model);
    }

    /**
     * Each call starts its own request. The Disposable handed to onSubscribe is not kept, so
     * nothing in this class cancels the request. The baseView null checks stop late callbacks from
     * touching a missing view.
     */
    public void questionDetail(int id) {
        baseModel.questionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyQAEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(MyQAEntity bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.questionDetailSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.questionDetailError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
