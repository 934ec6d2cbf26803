/*
 * Loads the courses the expert has joined, one page at a time. learnPage asks the model for a page
 * on an IO thread and observes it on the main thread, then passes the page entity or the error
 * text to the view. No dialog is shown.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Pages through the courses the expert has joined, with the part learned; the list's own
 * spinners show the loading.
 */
public class LearnProgressPresenter extends BasePresenter<LearnProgressConstract.LearnProgressIView, LearnProgressConstract.LearnProgressIModel> {
    /**
     * Built through Dagger. The view and model are held by BasePresenter as baseView and
     * baseModel.
     */
    @Inject
    public LearnProgressPresenter(LearnProgressConstract.LearnProgressIView baseView, LearnProgressConstract.LearnProgressIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * pageNo and pageSize go to the model unchanged. Nothing here checks their range or remembers
     * which page came last.
     */
    public void learnPage(int pageNo, int pageSize) {
        // The request starts at once on the IO scheduler, and the result returns on the main
        // thread.
        baseModel.learnPage(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LearnProgressEntity>(baseView) {
                    @Override
                    public void onNext(LearnProgressEntity result) {
                        if (baseView != null) {
                            // The view may be gone by the time the page arrives, and then the
                            // result is dropped.
                            baseView.learnPageSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // The view gets e.toString(), which is the class name and message, not
                            // the Throwable.
                            baseView.learnPageError(e.toString());
                        }
                    }

                    // Left empty because the page arrives through onNext and no dialog needs
                    // closing.
                    @Override
                    public void onComplete() {

                    }

                    // Left empty, so no dialog is shown while the page loads.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
