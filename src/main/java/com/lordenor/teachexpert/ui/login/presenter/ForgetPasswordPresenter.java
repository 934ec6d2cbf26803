/*
 * Sends a CodeBody to the model's getModifyCode request and reports the outcome to the view,
 * showing a dialog while the request runs. The model's Observable runs on the IO scheduler. Its
 * result is delivered on the main thread to a BaseObserver that is also given the view.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract.ForgetPasswordIModel;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract.ForgetPasswordIView;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordIView,ForgetPasswordIModel> {

  @Inject
  public ForgetPasswordPresenter(ForgetPasswordIView baseView, ForgetPasswordIModel baseModel) {
    super(baseView, baseModel);
  }

  public void getModifyCode(CodeBody body){
    baseModel.getModifyCode(body).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseResult>(baseView) {
              @Override
              public void onSubscribe(Disposable d) {
                // The dialog is shown as soon as the subscription starts, before any result
                // arrives, and is hidden on both the success and the failure path.
                if (baseView != null){
                  baseView.showDialog();
                }
              }

              @Override
              public void onNext(BaseResult result) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.getModifyCodeSuccess(result);
                }
              }

              // Failures reach this presenter through the onBaseError override rather than
              // onError. getMessage may be null for an exception built without a message, and that
              // null is passed to the view unchanged.
              @Override
              public void onBaseError(Throwable e) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.getModifyCodeError(e.getMessage());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }
}
