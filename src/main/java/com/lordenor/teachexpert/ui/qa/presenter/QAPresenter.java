/*
 * Loads data for the Q&A home screen. getScroll fetches scroll content for a given type, and
 * getActivityLatest fetches the latest activity entry. Both run the model call on an io thread and
 * observe on the main thread. Both show the view's dialog on subscribe and hide it before passing
 * on the bean or the error's toString().
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.qa.contract.QAConstract;
import com.lordenor.teachexpert.ui.qa.entity.ActivityHallEntity;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QAPresenter extends BasePresenter<QAConstract.QAIView ,QAConstract.QAIModel> {
    @Inject
    public QAPresenter(QAConstract.QAIView view, QAConstract.QAIModel model) {
        super(view, model);
    }

    /**
     * type is passed to the model unchanged and is not validated here.
     */
    public void getScroll(int type) {
        baseModel.getScroll(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QAScrollEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(QAScrollEntity bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            // The view receives the bean only after the dialog has been hidden, on
                            // both the success and the error path.
                            baseView.getScrollSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            // The view receives only the error's toString(), not the Throwable
                            // itself.
                            baseView.getScrollError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs independently of getScroll. Each request is its own subscription, and neither request
     * keeps its Disposable, so neither can be cancelled from here.
     */
    public void getActivityLatest() {
        baseModel.getActivityLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ActivityHallEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ActivityHallEntity bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.getActivityLatestSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.getActivityLatestError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
