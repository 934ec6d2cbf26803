/*
 * Sends one feedback entry. addOpinionPage hands the body to the model, runs the request on an IO
 * thread and observes it on the main thread. It shows the view's dialog on subscribe, then hides
 * it and reports either the result or the error text.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sends one feedback entry; a dialog shows while the request runs.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackIView, FeedbackContract.FeedbackIModel> {
    /**
     * Built by FeedbackPresenter_Factory. The view and model are held by BasePresenter as baseView
     * and baseModel.
     */
    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackIView baseView, FeedbackContract.FeedbackIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The same FeedbackBean type is used both to send an entry here and to list entries elsewhere.
     * Its content and createTime go to the model as set by the caller.
     */
    public void addOpinionPage(FeedbackBean body) {
        // Subscription happens at once, so the request starts as soon as addOpinionPage is called.
        // A second call while one request is running starts a second request.
        baseModel.addOpinionPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown before any result arrives. It is skipped if the view is already
                        // gone.
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            // The dialog is closed before the view hears of success, so the view's
                            // handler can leave the screen without a dialog left open.
                            baseView.hideDialog();
                            baseView.addOpinionPageSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // Only e.toString() reaches the view, giving the class name and
                            // message of the failure.
                            baseView.addOpinionPageError(e.toString());
                        }
                    }

                    // Left empty because the dialog was already hidden in onNext or onBaseError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
