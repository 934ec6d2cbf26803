/*
 * Presenter for changing a password with a code: modifyPasswordByCode subscribes to the model's
 * Observable on the IO scheduler, observes on the Android main thread, and reports through the
 * view. A dialog is shown when the subscription starts and hidden before either the success or the
 * error callback. Every view call is skipped when baseView is null.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.ChangePasswordIView, ChangePasswordContract.ChangePasswordIModel> {
    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.ChangePasswordIView changePasswordIView, ChangePasswordContract.ChangePasswordIModel changePasswordIModel) {
        super(changePasswordIView, changePasswordIModel);
    }

    /**
     * @describe 验证码修改密码
     */
    public void modifyPasswordByCode(ModifyPasswordBody modifyPasswordBody) {
        baseModel.modifyPasswordByCode(modifyPasswordBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe fires once per subscription, before any result arrives, so
                        // the dialog appears before the request's outcome is known.
                        if (baseView !=null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(ObjectBaseResult baseResult) {
                        if (baseView !=null){
                            baseView.hideDialog();
                            baseView.modifyPasswordByCodeSuccess(baseResult);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView !=null){
                            baseView.hideDialog();
                            baseView.modifyPasswordByCodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
