/*
 * Runs the four requests of the article detail screen and hands their results to the view. Every
 * request is subscribed on the IO scheduler with its callbacks moved to the Android main thread,
 * and each outcome goes to one success or error method on the view, skipped when the view is null.
 * Loading the article and deleting a comment also drive the view's loading dialog: showDialog is
 * called in onSubscribe, and hideDialog before the success or error callback. The visit log and
 * comment page requests run without the dialog.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.entity.ArticleEntity;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;
import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Article detail: the article, its visit log, its comments and replies, deleting a comment.
 */
public class FindDetailPresenter extends BasePresenter<FindDetailContract.FindDetailIView, FindDetailContract.FindDetailIModel> {

    @Inject
    public FindDetailPresenter(FindDetailContract.FindDetailIView baseView, FindDetailContract.FindDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The loading dialog is up while the article loads.
     */
    public void getArticleById(int articleId) {
        baseModel.getArticleById(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArticleEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs synchronously on the thread that calls getArticleById,
                        // before the request is scheduled on the IO pool, so the dialog appears as
                        // soon as the method is called.
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ArticleEntity entity) {
                        if (null != baseView) {
                            // hideDialog comes first, so the dialog is already dismissed if
                            // getArticleByIdSuccess throws.
                            baseView.hideDialog();
                            baseView.getArticleByIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            // The error path also hides the dialog; because onComplete does
                            // nothing here, a failed load would otherwise leave the dialog
                            // showing.
                            baseView.hideDialog();
                            baseView.getArticleByIdError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void saveVisitLog(int id, int type) {
        // The visit log runs with no dialog, so it can be sent alongside getArticleById without
        // the two competing over the loading state.
        baseModel.saveVisitLog(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObjectBaseResult entity) {
                        if (null != baseView) {
                            baseView.saveVisitLogSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.saveVisitLogError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getArticleCommentPage(int articleId, int parentId, int pageNo, int pageSize) {
        // articleId, parentId, pageNo and pageSize are passed to the model unchanged. parentId is
        // what lets the same call page through either comments or replies, and no dialog is shown.
        baseModel.getArticleCommentPage(articleId, parentId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommentEntity entity) {
                        if (null != baseView) {
                            baseView.getArticleCommentPageSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.getArticleCommentPageError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void deleteArticleComment(Integer commentId) {
        // commentId is a boxed Integer handed on unchanged, so a null id is not rejected at this
        // point.
        baseModel.deleteArticleComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in getArticleById, the dialog is raised before the delete is sent,
                        // and it must be cleared in both onNext and onBaseError below.
                        if (null != baseView) baseView.showDialog();
                    }

                    @Override
                    public void onNext(ObjectBaseResult entity) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            // The ObjectBaseResult is passed through unread, so refreshing the
                            // comment list after a delete is up to the view.
                            baseView.deleteArticleCommentSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        if (null != baseView) {
                            baseView.hideDialog();
                            baseView.deleteArticleCommentError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
