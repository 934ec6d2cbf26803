package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Http.BaseObserver;
import com.lordenor.lib_core.Mvp.View.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The request flow of the presenters beside it: io scheduler, reply on the main thread through
 * BaseObserver, handed to the view only while the presenter still has one (it drops it on destroy).
 */
final class Requests {
    interface View<V> {
        V get();
    }

    interface To<V, T> {
        void give(V view, T value);
    }

    private Requests() {
    }

    static <V extends IView, T> void run(Observable<T> request, final View<V> view, final To<V, T> success, final To<V, String> error) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>(view.get()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T entity) {
                        V v = view.get();
                        if (v != null) {
                            success.give(v, entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        V v = view.get();
                        if (v != null) {
                            error.give(v, e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
