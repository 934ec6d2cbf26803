/*
 * Drives a report (tip-off) screen: it loads the list of report types, uploads an attachment
 * either to the app's server or to Alibaba OSS, and submits the finished report. Network calls go
 * through the injected model as Observables that run on the io scheduler and deliver on the
 * Android main thread. The OSS path instead uses a callback and reposts its results to the main
 * thread through a shared Handler. Both upload methods pull the file from the view via
 * uploadFile() and report the outcome to uploadFileSuccess or uploadFileError.
 */
package com.lordenor.teachexpert.ui.qa.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.ui.qa.contract.ReportContract;
import com.lordenor.teachexpert.ui.qa.entity.ReportBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportTypeEntity;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.UtilsTools;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ReportPresenter extends BasePresenter<ReportContract.ReportIView, ReportContract.ReportIModel> {

    /**
     * Static, so one Handler bound to the main Looper is shared by every ReportPresenter; the OSS
     * callbacks post through it so that view methods run on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public ReportPresenter(ReportContract.ReportIView baseView, ReportContract.ReportIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Shows the loading dialog on subscribe and hides it before either the success or the error
     * callback, so the dialog is closed on both outcomes.
     */
    public void getTipOffType() {
        baseModel.getTipOffType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReportTypeEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(ReportTypeEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getTipOffTypeSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getTipOffTypeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the view's file to the server as a multipart form part named multipartFile. Wrapping
     * the work in Observable.just(1).flatMap defers both the call to baseView.uploadFile() and the
     * creation of the part until subscription. Because of subscribeOn, they therefore run on the
     * io scheduler rather than on the caller's thread.
     */
    public void dealUploadFile() {
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<ObjectBaseResult>>() {
            @Override
            public ObservableSource<ObjectBaseResult> apply(Integer integer) throws Exception {
                if (baseView != null) {
                    UploadFileBean uploadFileBean = baseView.uploadFile();
                    if (uploadFileBean != null) {
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("multipartFile", uploadFileBean.fileName, uploadFileBean.body);
                        return baseModel.uploadFile(body);
                    }
                }
                // With no view or no file, an Observable that fails at once is returned, so the
                // subscriber reports the text java.lang.Throwable: return null and no upload runs.
                return new Observable<ObjectBaseResult>() {
                    @Override
                    protected void subscribeActual(Observer<? super ObjectBaseResult> observer) {
                        observer.onError(new Throwable("return null"));
                    }
                };
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjectBaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // This is a plain Observer rather than the BaseObserver used by the other
                    // requests, so errors arrive through onError instead of onBaseError.
                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            baseView.uploadFileSuccess(result);
                        }
                    }

                    // Failures of the model's upload and the no-file case both arrive here as
                    // their toString() text.
                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.uploadFileError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the view's file to OSS under a newly generated name, or skips the upload when the file
     * is already remote. Results reach the same uploadFileSuccess and uploadFileError callbacks as
     * dealUploadFile. When there is no view, nothing happens at all.
     */
    public void uploadFileOss(Context context) {
        if (baseView != null) {

            UploadFileBean body = baseView.uploadFile();

            if (body != null) {

                // A file flagged isHttp counts as already hosted: success is reported at once with
                // code 100 and message http_file, and nothing is uploaded.
                if(body.isHttp){
                    ObjectBaseResult result = new ObjectBaseResult();
                    result.setMessage("http_file");
                    result.setCode(100);
                    baseView.uploadFileSuccess(result);
                } else {
                    // The generated name is stored on the bean before the upload because the
                    // success callback reads it back with getReFileName() to build the object's
                    // address.
                    body.setReFileName(UtilsTools.generateFileName(body.getMimeType()));
                    baseModel.uploadFileOSS(context, body, new OssService.AsyncPutImageCallback() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // handler.post moves delivery onto the main thread, since the thread
                            // that runs the OSS callback is not chosen here.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseView != null) {
                                        ObjectBaseResult result = new ObjectBaseResult();
                                        result.setCode(WebCode.SUCCESS);
                                        // The result data is the uploaded object's address. When
                                        // IPConfig.release is set, it is a fixed release-bucket
                                        // prefix plus the new name; otherwise it is
                                        // OssService.objectUrl of that name.
                                        result.setData(PictureMimeType.isHasImage(body.getMimeType())
                                                ? IPConfig.release ? "https://prod-bucket.oss.example/" + body.getReFileName()
                                                : OssService.objectUrl(body.getReFileName())
                                                : IPConfig.release ? "https://prod-bucket.oss.example/" + body.getReFileName()
                                                : OssService.objectUrl(body.getReFileName()));
                                        baseView.uploadFileSuccess(result);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFailure(PutObjectRequest request, String errorMessage) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseView != null) {
                                        ObjectBaseResult result = new ObjectBaseResult();
                                        result.setCode(WebCode.TECHING_UNKOWN_EXCEPTION);
                                        // Only the OSS error message is passed to the view.
                                        baseView.uploadFileError(errorMessage);
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                // A missing file is reported as an error without contacting OSS.
                baseView.uploadFileError("uploadFileOss==>body null");
            }
        }
    }

    /**
     * Submits the completed report body; as in getTipOffType, the dialog is shown on subscribe and
     * hidden before either callback.
     */
    public void addTipOff(ReportBody body) {
        baseModel.addTipOff(body).subscribeOn(Schedulers.io())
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
                            baseView.addTipOffSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.addTipOffError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
