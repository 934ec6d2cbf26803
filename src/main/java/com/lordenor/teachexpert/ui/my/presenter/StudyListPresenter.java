/*
 * Fetches browse records for a screen and forwards the server's response to the view. The model's
 * request runs on the io scheduler and is observed on the Android main thread, and both the
 * success and error paths first check that baseView is not null. Paging is driven by the caller,
 * which supplies the page number and size on every call.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StudyListPresenter extends BasePresenter<StudyListConstract.StudyListIView, StudyListConstract.StudyListIModel> {
    @Inject
    public StudyListPresenter(StudyListConstract.StudyListIView baseView, StudyListConstract.StudyListIModel baseModel) {
        super(baseView, baseModel);
    }


    /**
     * type, pageNo and pageSize are passed unchanged to the model. The raw ObjectBaseResult goes
     * to the view unparsed, and no dialog is shown or hidden.
     */
    public void browseRecords(int type, int pageNo, int pageSize) {
        baseModel.browseRecords(type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            // The result is forwarded whole, so the view has to read its code and
                            // data itself.
                            baseView.browseRecordsSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // Only e.toString() is forwarded, so the view sees the exception's
                            // class name and message, not the error object.
                            baseView.browseRecordsError(e.toString());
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
