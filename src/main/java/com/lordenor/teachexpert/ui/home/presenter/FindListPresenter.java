/*
 * Fetches article tags and paged article lists through the model and passes each result to the
 * view. Both methods follow one path: the model returns an RxJava stream, the request is
 * subscribed on the IO scheduler, and results come back on the Android main thread. A BaseObserver
 * subclass then forwards the success entity, or the error's text, to the matching view callback.
 * The methods read only the baseView and baseModel handed to BasePresenter, so the two loads share
 * no other state and can be started in either order.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;
import com.lordenor.teachexpert.ui.home.contract.FindListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Article tags for FindListActivity and one tag's article pages for FindListFragment.
 */
public class FindListPresenter extends BasePresenter<FindListContract.FindListIView, FindListContract.FindListIModel> {

    /**
     * Dagger calls this through FindListPresenter_Factory.get(), supplying the view and model from
     * its providers.
     */
    @Inject
    public FindListPresenter(FindListContract.FindListIView baseView, FindListContract.FindListIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Each call starts a new request, so calling it twice can deliver showTagsSuccess twice.
     */
    public void showTags() {
        baseModel.showTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TabEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TabEntity entity) {
                        // This runs on the main thread because of observeOn; the null check skips
                        // the update when no view is set.
                        if (null != baseView) {
                            baseView.showTagsSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // The view receives t.toString(), which is the exception class name
                        // followed by its message when there is one, e.g.
                        // java.net.SocketTimeoutException: timeout.
                        if (null != baseView) {
                            baseView.showTagsError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * tagId, pageNo and pageSize go to the model unchanged; this presenter does no paging
     * arithmetic, and each page reaches the view as one entity.
     */
    public void getArticleInfoList(int tagId, int pageNo, int pageSize) {
        // subscribeOn moves the model's request onto the IO pool; observeOn brings onNext and
        // onBaseError back to the main thread, where view updates are allowed.
        baseModel.getArticleInfoList(tagId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArticleListEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArticleListEntity entity) {
                        if (null != baseView) {
                            baseView.getArticleInfoListSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        // Same error text format as showTags, sent to the list-specific error
                        // callback.
                        if (null != baseView) {
                            baseView.getArticleInfoListError(t.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
