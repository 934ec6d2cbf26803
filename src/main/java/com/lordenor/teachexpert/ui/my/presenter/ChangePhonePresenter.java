/*
 * Runs the two network steps of a phone change. getModifyCode asks the model for a code for the
 * new number, and updateProfessorPhone sends the number together with that code. Each call runs
 * the request on the IO scheduler and delivers its result on the Android main thread. The view's
 * dialog is shown on subscribe and hidden before success or the error text goes to the view.
 * Nothing here makes getModifyCode run before updateProfessorPhone.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;
import com.lordenor.teachexpert.ui.my.entity.ChangePhoneBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Asks for a code for the new phone number and changes the number with it; a dialog shows while
 * each request runs.
 */
public class ChangePhonePresenter extends BasePresenter<ChangePhoneConstract.ChangePhoneIView, ChangePhoneConstract.ChangePhoneIModel> {
    /**
     * Dagger builds this through ChangePhonePresenter_Factory. The view and model go to
     * BasePresenter, whose baseView and baseModel fields the requests below use.
     */
    @Inject
    public ChangePhonePresenter(ChangePhoneConstract.ChangePhoneIView baseView, ChangePhoneConstract.ChangePhoneIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getModifyCode(CodeBody body) {
        // The request runs on an IO thread and is observed on the main thread, so every view
        // method called below runs on the UI thread.
        baseModel.getModifyCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // baseView is checked in every callback because the callbacks arrive
                        // later, and the view may be gone by then. showDialog runs in onSubscribe,
                        // before any result, so the dialog covers the whole request.
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (baseView != null) {
                            // The dialog is hidden before success is reported, so the view's
                            // success handler runs with the dialog already closed.
                            baseView.hideDialog();
                            baseView.getModifyCodeSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // The view receives only e.toString(), which is the exception's class
                            // name followed by its message, not the Throwable itself.
                            baseView.getModifyCodeError(e.toString());
                        }
                    }

                    // Left empty because onNext or onBaseError has already hidden the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateProfessorPhone(ChangePhoneBody body) {
        // Follows the same flow as getModifyCode. Here the body carries the phone and the code,
        // and the result is an ObjectBaseResult.
        baseModel.updateProfessorPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // The dialog closes first, then the view gets the result of the phone
                            // change.
                            baseView.updateProfessorPhoneSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // The failure is reduced to its toString text, just as in
                            // getModifyCode.
                            baseView.updateProfessorPhoneError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
