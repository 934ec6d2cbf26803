/*
 * Loads the expert's feedback one page at a time. getOpinionPage asks the model for a page and
 * observes it on the main thread, then passes either the page entity or the error text to the
 * view. No dialog is shown.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Pages through the expert's own feedback; the list's own spinners show the loading.
 */
public class FeedbackListPresenter extends BasePresenter<FeedbackListContract.FeedbackListIView, FeedbackListContract.FeedbackListIModel> {
    /**
     * Built by FeedbackListPresenter_Factory. The view and model are held by BasePresenter as
     * baseView and baseModel.
     */
    @Inject
    public FeedbackListPresenter(FeedbackListContract.FeedbackListIView baseView, FeedbackListContract.FeedbackListIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * pageNo and pageSize go to the model unchanged. Nothing here checks their range or tracks the
     * current page, so the caller chooses which page comes next.
     */
    public void getOpinionPage(int pageNo, int pageSize) {
        // Fetched on an IO thread and delivered on the main thread, so the view callbacks can
        // touch the list directly.
        baseModel.getOpinionPage(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FeedbackListEntity>(baseView) {
                    @Override
                    public void onNext(FeedbackListEntity result) {
                        // The view may be gone by the time the page arrives, and then the result
                        // is dropped.
                        if (baseView != null) {
                            baseView.getOpinionPageSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // Only the toString text of the failure reaches the view, the class
                            // name and the message.
                            baseView.getOpinionPageError(e.toString());
                        }
                    }

                    // Left empty because each page ends with its single onNext or with an error.
                    @Override
                    public void onComplete() {

                    }

                    // Left empty, so no dialog is shown for this request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
