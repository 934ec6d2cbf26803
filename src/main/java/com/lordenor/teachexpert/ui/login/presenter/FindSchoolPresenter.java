/*
 * Fetches area lists and school search results for the school lookup screen through the injected
 * model, and hands each outcome to the view. Every method follows one pattern. It takes an
 * Observable from baseModel, runs it on the RxJava IO scheduler and delivers it on the Android
 * main thread. It then routes a value to the view's success callback or an error to its error
 * callback. No loading dialog is shown by these calls, so each one just starts an independent
 * request.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract.FindSchoolIModel;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract.FindSchoolIView;
import com.lordenor.teachexpert.ui.login.entity.AreaEntity;
import com.lordenor.teachexpert.ui.login.entity.SchoolEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchSchoolBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FindSchoolPresenter extends BasePresenter<FindSchoolIView,FindSchoolIModel> {

  @Inject
  public FindSchoolPresenter(FindSchoolIView baseView, FindSchoolIModel baseModel) {
    super(baseView, baseModel);
  }

  public void getProvince(){
    // subscribeOn moves the model's request work off the calling thread onto the IO pool, and
    // observeOn brings onNext and onError back to the main thread so the view can update widgets.
    baseModel.getProvince().
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<AreaEntity>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(AreaEntity value) {
                // A null baseView silently drops the result.
                if (baseView != null){
                  baseView.getProvinceSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  // toString keeps the exception class name, so an IOException with message
                  // "timeout" reaches the view as "java.io.IOException: timeout".
                  baseView.getProvinceError(e.toString());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * Loads the areas under the region given by id, with the same threading as getProvince.
   */
  public void getChildren(int id){
    baseModel.getChildren(id).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<AreaEntity>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(AreaEntity value) {
                if (baseView != null){
                  baseView.getChildrenSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  baseView.getChildrenError(e.toString());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }

  public void searchSchool(SearchSchoolBody body, int page, int limit){
    // page and limit pass unchanged to the model; the presenter keeps no paging state, so the
    // caller must track which page it asked for.
    baseModel.searchSchool(body,page,limit).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<SchoolEntity>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(SchoolEntity value) {
                if (baseView != null){
                  baseView.searchSchoolSuccess(value);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (baseView != null){
                  baseView.searchSchoolError(e.toString());
                }
              }

              @Override
              public void onComplete() {

              }
            });
  }
}
