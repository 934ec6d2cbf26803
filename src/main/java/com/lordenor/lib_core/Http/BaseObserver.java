package com.lordenor.lib_core.Http;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.lib_core.Utils.LogX;

import io.reactivex.Observer;

/**
 * Subclasses supply onSubscribe, onNext and onComplete; only error handling is shared.
 */
public abstract class BaseObserver<T> implements Observer<T> {


    private String TAG = "BaseObserver";

    private IView iView;

    public BaseObserver(IView iView) {
        this.iView = iView;
    }

    /**
     * 异常回调
     * @param e
     */
    public abstract void onBaseError(Throwable e);

    @Override
    public void onError(Throwable e) {
        String error = e.toString();
        LogX.e(TAG, "error:" + error);
        ToastUtils.showShort(e.getMessage());
        // Any error whose text contains "404" goes to the view's onNotFound instead of
        // onBaseError. With a null view, such an error goes to onBaseError too.
        if (error.contains("404") && iView != null) {
            iView.onNotFound();
        } else {
            onBaseError(e);
        }
    }
}
