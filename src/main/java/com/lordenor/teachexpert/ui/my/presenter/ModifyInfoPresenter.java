/*
 * Drives a profile-editing screen: it loads the expert's info, uploads a file either as a
 * multipart request or straight to OSS storage, and submits a photo change, reporting each outcome
 * through paired success and error methods on the view. The Rx requests run on the io scheduler
 * and deliver on the Android main thread, while the OSS upload reports through its own callback,
 * which the static main-looper handler moves onto that thread. Both upload methods and modifyPhoto
 * show the dialog as a request starts and hide it before calling the view, and every callback
 * first checks that baseView is not null.
 */
package com.lordenor.teachexpert.ui.my.presenter;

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
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;
import com.lordenor.teachexpert.ui.my.entity.ExpertBody;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.UtilsTools;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ModifyInfoPresenter extends BasePresenter<ModifyInfoConstract.ModifyInfoIView, ModifyInfoConstract.ModifyInfoIModel> {
    // Delivers OSS upload callbacks back on the main thread
    private static Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public ModifyInfoPresenter(ModifyInfoConstract.ModifyInfoIView baseView, ModifyInfoConstract.ModifyInfoIModel baseModel) {
        super(baseView, baseModel);
    }


    /**
     * Fetches the expert profile; onSubscribe is empty here, so unlike the other requests no
     * dialog is shown, though hideDialog still runs on both outcomes.
     */
    public void info() {
        baseModel.info()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExpertEntity>(baseView) {
                    @Override
                    public void onNext(ExpertEntity expertEntity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.infoSuccess(expertEntity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // e.toString() gives the exception's class name followed by its
                            // message, not a parsed server error code.
                            baseView.infoError(e.toString());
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


    /**
     * The multipart part must already be built by the caller; the model's ObjectBaseResult goes to
     * uploadFileSuccess exactly as received.
     */
    public void uploadFile(MultipartBody.Part body) {
        baseModel.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            // Shown in onSubscribe, so the dialog is up before the request starts
                            // on the io thread.
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(ObjectBaseResult result) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.uploadFileSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.uploadFileError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * OSS上传文件
     */
    public void uploadFileOss(Context context, UploadFileBean body) {
        // With no view the call does nothing at all; with a null body the view gets an immediate
        // error and no dialog is shown.
        if (baseView != null) {
            if (body != null) {
                baseView.showDialog();
                // The new object name is written into body before the upload, and the address
                // built in onSuccess is read back from that same field, so this step must come
                // first.
                body.setReFileName(UtilsTools.generateFileName(body.getMimeType()));
                // The OSS callbacks are not routed through Rx schedulers, so each one posts a
                // runnable to the main-thread handler before it touches the view.
                baseModel.uploadFileOSS(context, body, new OssService.AsyncPutImageCallback() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Rechecked inside the runnable because it runs later, on the main
                                // thread, after the upload has finished.
                                if (baseView != null) {
                                    // A success result is built locally so the view receives the
                                    // same ObjectBaseResult shape as the multipart path in
                                    // uploadFile.
                                    ObjectBaseResult objectBaseResult = new ObjectBaseResult();
                                    objectBaseResult.setCode(WebCode.SUCCESS);
                                    // The data is the file's address: with IPConfig.release set it
                                    // is a fixed prefix followed by the generated name, otherwise
                                    // OssService.objectUrl builds it. The image test has the same
                                    // expression in both branches, so the MIME type does not
                                    // change the address.
                                    objectBaseResult.setData(PictureMimeType.isHasImage(body.getMimeType()) ? IPConfig.release ? "https://files-live.example/" + body.getReFileName() : OssService.objectUrl(body.getReFileName()) : IPConfig.release ? "https://files-live.example/" + body.getReFileName() : OssService.objectUrl(body.getReFileName()));
                                    baseView.hideDialog();
                                    baseView.uploadFileSuccess(objectBaseResult);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, String msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (baseView != null) {
                                    ObjectBaseResult objectBaseResult = new ObjectBaseResult();
                                    objectBaseResult.setCode(WebCode.TECHING_UNKOWN_EXCEPTION);
                                    baseView.hideDialog();
                                    // The view gets the message string from the OSS callback
                                    // unchanged.
                                    baseView.uploadFileError(msg);
                                }
                            }
                        });
                    }
                });
            } else {
                // No dialog was shown on this path, so none is hidden before the error is
                // reported.
                baseView.uploadFileError("uploadFileOss==>body null");
            }
        }
    }


    /**
     * Same flow as uploadFile: the dialog is shown in onSubscribe, hidden before either callback,
     * and an error reaches the view as e.toString().
     */
    public void modifyPhoto(ExpertBody body) {
        baseModel.modifyPhoto(body)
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
                            baseView.modifyPhotoSuccess(result);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.modifyPhotoError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
