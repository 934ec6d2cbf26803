/*
 * Loads one page of courses for a tag and reports the outcome to the class list view. The model's
 * request is subscribed on the IO scheduler and its callbacks are moved to the Android main
 * thread, so the view methods run on the UI thread. Results reach the view only through its
 * success and error methods, each guarded against a null view.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ClassListPresenter extends BasePresenter<ClassListConstract.ClassListIView, ClassListConstract.ClassListIModel> {

    @Inject
    public ClassListPresenter(ClassListConstract.ClassListIView baseView, ClassListConstract.ClassListIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getCourseByPageAndTagId(int tagId, int pageNo, int pageSize) {
        baseModel.getCourseByPageAndTagId(tagId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClassListEntity>(baseView) {
                    @Override
                    public void onNext(ClassListEntity entity) {
                        if (baseView != null) {
                            baseView.getCourseByPageAndTagIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // Throwable.toString() gives the exception class name followed by its
                            // message, e.g. "java.net.SocketTimeoutException: timeout", so the
                            // view receives that text rather than the exception itself.
                            baseView.getCourseByPageAndTagIdError(e.toString());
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
