/*
 * Handles the evaluation detail view: loading an evaluation, loading the answer tied to it, and
 * saving a guardian's answer. Each method subscribes to the model's Observable on the IO
 * scheduler, observes on the Android main thread, and routes the result to a pair of view
 * callbacks, one for success and one for failure. Both callbacks are skipped when the view is
 * null. The calls do not depend on each other's results, so the view decides the order.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationBody;
import com.lordenor.teachexpert.ui.home.entity.EvaluationDetailEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EvaluationDetailPresenter extends BasePresenter<EvaluationDetailConstract.EvaluationDetailIView, EvaluationDetailConstract.EvaluationDetailIModel> {

    @Inject
    public EvaluationDetailPresenter(EvaluationDetailConstract.EvaluationDetailIView baseView, EvaluationDetailConstract.EvaluationDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getEvaluationById(int evaluationId) {
        // Nothing is sent until subscribe runs at the end of the chain, and because subscribeOn is
        // set, the network work happens on an IO thread rather than on the caller's thread.
        baseModel.getEvaluationById(evaluationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluationEntity>(baseView) {
                    @Override
                    public void onNext(EvaluationEntity entity) {
                        if (baseView != null) {
                            baseView.getEvaluationByIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getEvaluationByIdError(e.toString());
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

    public void getAnswerByEvaluationId(int evaluationId) {
        // Takes the same evaluationId as getEvaluationById but yields a different entity type,
        // EvaluationDetailEntity, which goes to getAnswerByEvaluationIdSuccess.
        baseModel.getAnswerByEvaluationId(evaluationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluationDetailEntity>(baseView) {
                    @Override
                    public void onNext(EvaluationDetailEntity entity) {
                        if (baseView != null) {
                            baseView.getAnswerByEvaluationIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getAnswerByEvaluationIdError(e.toString());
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

    public void saveGuardianAnswer(int evaluationId, String answer) {
        // The id and the answer string are packed into an EvaluationBody first. The answer is
        // passed as given, so a null or empty string is not caught here.
        baseModel.saveGuardianAnswer(new EvaluationBody(evaluationId, answer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onNext(ObjectBaseResult entity) {
                        if (baseView != null) {
                            // The ObjectBaseResult is forwarded unread, which leaves any check of
                            // the server's reply to the view.
                            baseView.saveGuardianAnswerSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // e.toString() joins the exception class name and its message, e.g.
                            // "java.io.IOException: closed". If the message is null, only the
                            // class name remains.
                            baseView.saveGuardianAnswerError(e.toString());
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
