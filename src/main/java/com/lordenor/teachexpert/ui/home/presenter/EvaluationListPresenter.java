/*
 * Fetches one page of evaluations for the evaluation list view. The model's Observable runs on the
 * IO scheduler and results are delivered on the Android main thread. The entity goes to
 * getEvaluationByPageSuccess and any error, as its toString() text, goes to
 * getEvaluationByPageError, in both cases only when the view is non-null.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EvaluationListPresenter extends BasePresenter<EvaluationListConstract.EvaluationListIView, EvaluationListConstract.EvaluationListIModel> {

    @Inject
    public EvaluationListPresenter(EvaluationListConstract.EvaluationListIView baseView, EvaluationListConstract.EvaluationListIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getEvaluationByPage(int pageNo, int pageSize) {
        // pageNo and pageSize go straight to the model with no bounds check. Each call starts an
        // independent request, so two quick calls can complete in either order and reach the view
        // out of order.
        baseModel.getEvaluationByPage(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EvaluationListEntity>(baseView) {
                    @Override
                    public void onNext(EvaluationListEntity entity) {
                        if (baseView != null) {
                            baseView.getEvaluationByPageSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getEvaluationByPageError(e.toString());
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
