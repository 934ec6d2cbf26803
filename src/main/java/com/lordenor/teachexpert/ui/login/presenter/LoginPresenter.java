/*
 * Drives the login screen's four requests: password login, loading the expert profile, requesting
 * a code and logging in with a code, each forwarded to the injected model. All four methods share
 * one shape. The model's Observable is subscribed on the IO scheduler and observed on the Android
 * main thread. A dialog is shown when the subscription starts and hidden before the outcome goes
 * to the view's matching success or error callback. The methods are independent, and nothing here
 * enforces an order between them.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.contract.LoginContract.LoginIModel;
import com.lordenor.teachexpert.ui.login.contract.LoginContract.LoginIView;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginIView,LoginIModel> {

  @Inject
  public LoginPresenter(LoginIView baseView, LoginIModel baseModel) {
    super(baseView, baseModel);
  }

  public void login(LoginBody body){
    // LoginBody is passed to the model as given; the presenter does no checking of its fields.
    baseModel.login(body).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<LoginEntity>() {

              @Override
              public void onSubscribe(Disposable d) {
                // showDialog runs in onSubscribe, before the request produces anything, so the
                // dialog covers the whole round trip.
                if (baseView != null){
                  baseView.showDialog();
                }
              }

              @Override
              public void onNext(LoginEntity value) {
                if (baseView != null){
                  // hideDialog runs before loginSuccess here and before loginError on the failure
                  // path, so the dialog closes whether the request ends with a value or an error.
                  baseView.hideDialog();
                  baseView.loginSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  baseView.hideDialog();
                  // getMessage, unlike the toString used by FindSchoolPresenter, omits the
                  // exception class name and may be null when the exception carries no message.
                  baseView.loginError(e.getMessage());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void info(){
    // info takes no arguments, so which expert profile is loaded is decided by the model.
    baseModel.info().
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ExpertEntity>() {
              @Override
              public void onSubscribe(Disposable d) {
                if (baseView != null){
                  baseView.showDialog();
                }
              }

              @Override
              public void onNext(ExpertEntity value) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.infoSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.infoError(e.getMessage());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void getModifyCode(CodeBody body){
    // Same request as ForgetPasswordPresenter.getModifyCode, but with a plain Observer, so
    // failures come through onError directly.
    baseModel.getModifyCode(body).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
              @Override
              public void onSubscribe(Disposable d) {
                if (baseView != null){
                  baseView.showDialog();
                }
              }

              @Override
              public void onNext(BaseResult value) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.getModifyCodeSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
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

  public void professorCodeLogin(LoginBody body){
    // Code login takes the same LoginBody type as password login but resolves to an
    // ObjectBaseResult instead of a LoginEntity, so the view gets a different callback and
    // payload.
    baseModel.professorCodeLogin(body).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ObjectBaseResult>() {
              @Override
              public void onSubscribe(Disposable d) {
                if (baseView != null){
                  baseView.showDialog();
                }
              }

              @Override
              public void onNext(ObjectBaseResult value) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.professorCodeLoginSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  baseView.hideDialog();
                  baseView.professorCodeLoginError(e.getMessage());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }
}
