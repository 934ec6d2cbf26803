/*
 * Loads two paged question lists for the Q&A screens: the user's own questions and the questions
 * still waiting for a reply. Each public method asks the injected model for an Observable, runs
 * the request on the RxJava io scheduler and switches back to the Android main thread. It then
 * hands the resulting MyQAListEntity, or the error's text, to the matching view callback. The view
 * and model come from the constructor and are held by BasePresenter as baseView and baseModel.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;
import com.lordenor.teachexpert.ui.qa.entity.MyQAListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuestionListPresenter extends BasePresenter<QuestionListContract.QuestionListIView,
        QuestionListContract.QuestionListIModel> {

    /**
     * Dagger builds this presenter through QuestionListPresenter_Factory, which supplies the view
     * and model from its providers.
     */
    @Inject
    public QuestionListPresenter(QuestionListContract.QuestionListIView baseView,
                                 QuestionListContract.QuestionListIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * current and size go to the model unchanged and are not range-checked here, so current 2 with
     * size 10 is requested exactly as given.
     */
    public void myQuestionPage(int current, int size) {
        baseModel.myQuestionPage(current, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyQAListEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyQAListEntity entity) {
                        // The null check skips delivery when the presenter holds no view, so a
                        // response that arrives late does not call into a missing view.
                        if (baseView != null) {
                            baseView.myQuestionPageSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // Only e.toString() reaches the view, which is the exception's class
                            // name plus its message, not the Throwable itself.
                            baseView.myQuestionPageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same pipeline as myQuestionPage, but fetches unanswered questions and reports to
     * the questionNotReply callbacks.
     */
    public void questionNotReplyPage(int current, int size) {
        baseModel.questionNotReplyPage(current, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyQAListEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyQAListEntity entity) {
                        if (baseView != null) {
                            baseView.questionNotReplyPageSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.questionNotReplyPageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
