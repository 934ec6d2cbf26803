/*
 * Does the network work for the question-and-answer screens: fetching a question, posting answers
 * and replies, paging professor replies, deleting a reply, and uploading attachments either
 * through the HTTP model or to OSS. Most methods follow one pattern. They call the model,
 * subscribe on an io thread, observe on the Android main thread, and pass either the success value
 * or the error's toString() to a matching view callback; some also wrap the request in showDialog
 * and hideDialog. Every upload path reads the file description from baseView.uploadFile() and
 * reports through the same pair, uploadFileSuccess and uploadFileError.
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
import com.lordenor.teachexpert.ui.qa.contract.AskConstract;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBody;
import com.lordenor.teachexpert.ui.qa.entity.AnswerEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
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

public class AskPresenter extends BasePresenter<AskConstract.AskIView, AskConstract.AskIModel> {
    @Inject
    public AskPresenter(AskConstract.AskIView view, AskConstract.AskIModel model) {
        super(view, model);
    }

    /**
     * Uploads a multipart part that the caller has already built. No dialog is shown, so the view
     * gets only the success or error callback.
     */
    public void uploadFile(MultipartBody.Part file) {
        baseModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObjectBaseResult bean) {
                        // The result is passed on without its code being checked.
                        if (null != baseView) baseView.uploadFileSuccess(bean);
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) baseView.uploadFileError(t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Works the same way as the answer screen's detail load: the dialog is shown on subscribe and
     * hidden before the bean or the error text reaches the view.
     */
    public void questionDetail(int id) {
        baseModel.questionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyQAEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(MyQAEntity bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.questionDetailSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.questionDetailError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts an answer body. The server's ObjectBaseResult goes to answerQuestionSuccess unchanged,
     * so this presenter does not inspect any status code inside it.
     */
    public void answerQuestion(AnswerBody body) {
        baseModel.answerQuestion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ObjectBaseResult bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.answerQuestionSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.answerQuestionError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the multipart part lazily. Observable.just(1) only serves to trigger flatMap, whose
     * body runs after subscription. Because subscribeOn(Schedulers.io()) applies to the whole
     * chain, baseView.uploadFile() and createFormData run on an io thread, not on the main thread.
     */
    public void dealUploadFile() {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<ObjectBaseResult>>() {
                    @Override
                    public ObservableSource<ObjectBaseResult> apply(Integer integer) throws Exception {
                        if (null != baseView) {
                            UploadFileBean uploadFileBean = baseView.uploadFile();
                            if (uploadFileBean != null) {
                                // The part is sent under the form field name multipartFile, using
                                // the bean's fileName and body.
                                MultipartBody.Part file = MultipartBody.Part.createFormData(
                                        "multipartFile", uploadFileBean.fileName, uploadFileBean.body);
                                return baseModel.uploadFile(file);
                            }
                        }
                        // No view or no file: emit an error instead of uploading
                        return new Observable<ObjectBaseResult>() {
                            @Override
                            protected void subscribeActual(Observer<? super ObjectBaseResult> observer) {
                                // This Observable reports an error as soon as it is subscribed and
                                // emits nothing, so the subscriber's error path passes this
                                // Throwable's text to uploadFileError.
                                observer.onError(new Throwable("baseView null"));
                            }
                        };
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    // No dialog is shown here. A failed upload and a missing file both end in
                    // uploadFileError; when there is no view, nothing is reported.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObjectBaseResult bean) {
                        if (null != baseView) baseView.uploadFileSuccess(bean);
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) baseView.uploadFileError(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Posts OSS upload callbacks back to the main thread
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Picks one of three outcomes for the view's current file. A file marked isHttp is reported as
     * uploaded without any transfer, a local file is renamed and pushed to OSS, and a null bean is
     * reported as an error. When baseView is null, nothing happens at all. Both OSS callbacks are
     * posted through the static main-looper handler, so the view is touched only on the main
     * thread.
     */
    public void uploadFileOss(Context context) {
        if (null != baseView) {
            UploadFileBean body = baseView.uploadFile();
            if (body != null) {
               // The view gets a built result with code 100 and message http_file. This differs
               // from the OSS success result, which has WebCode.SUCCESS and a location in data.
               if (body.isHttp) {
                    ObjectBaseResult result = new ObjectBaseResult();
                    result.setMessage("http_file");
                    result.setCode(100);
                    baseView.uploadFileSuccess(result);
               } else {
                   // The success callback reads getReFileName() from this same bean to build the
                   // location. The generated name therefore has to be stored before the upload
                   // starts.
                   body.setReFileName(UtilsTools.generateFileName(body.getMimeType()));
                   baseModel.uploadFileOSS(context, body, new OssService.AsyncPutImageCallback() {
                       @Override
                       public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                           handler.post(new Runnable() {
                               @Override
                               public void run() {
                                   // baseView is checked again here because the earlier check ran
                                   // before the upload started, and the upload finishes
                                   // asynchronously.
                                   if (null != baseView) {
                                       ObjectBaseResult result = new ObjectBaseResult();
                                       result.setCode(WebCode.SUCCESS);
                                       // The data field holds the uploaded object's location. When
                                       // IPConfig.release is true, it is a fixed release host
                                       // followed by the generated name; otherwise it is
                                       // OssService.objectUrl of that name.
                                       result.setData(PictureMimeType.isHasImage(body.getMimeType()) ?
                                               IPConfig.release ?"https://media-release.example/" + body.getReFileName() :
                                               OssService.objectUrl(body.getReFileName())
                                               : IPConfig.release ? "https://media-release.example/" + body.getReFileName() :
                                               OssService.objectUrl(body.getReFileName()));
                                       baseView.uploadFileSuccess(result);
                                   }
                               }
                           });
                       }

                       @Override
                       public void onFailure(PutObjectRequest request, final String msg) {
                           handler.post(new Runnable() {
                               @Override
                               public void run() {
                                   if (null != baseView) {
                                       new ObjectBaseResult().setCode(WebCode.TECHING_UNKOWN_EXCEPTION);
                                       baseView.uploadFileError(msg);
                                   }
                               }
                           });
                       }
                   });
               }
            } else {
                // A null bean from the view is reported as an error instead of being uploaded.
                baseView.uploadFileError("uploadFileOss==>body null");
            }

        }
    }

    /**
     * Requests one page of replies for a question, passing pageNum and pageSize through unchanged.
     * No dialog is shown when the request starts, but hideDialog is still called on success or
     * error.
     */
    public void getProfessorReplyPage(int questionId, int pageNum, int pageSize) {
        baseModel.getProfessorReplyPage(questionId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AnswerEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerEntity bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.getProfessorReplyPageSuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.getProfessorReplyPageError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a reply body with the usual dialog handling and passes the raw ObjectBaseResult to
     * replySuccess.
     */
    public void reply(ReplyBody body) {
        baseModel.reply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ObjectBaseResult bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.replySuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.replyError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes a reply by id. After the dialog is hidden, the view receives either the server's
     * ObjectBaseResult or the error text.
     */
    public void deleteReply(int id) {
        baseModel.deleteReply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ObjectBaseResult bean) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.deleteReplySuccess(bean);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.deleteReplyError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
