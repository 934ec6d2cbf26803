package com.lordenor.lib_core.Mvp.Presenter;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;

/**
 * Holds the screen and its model; both are dropped on destroy, so late replies find a null view.
 */
public class BasePresenter<V extends IView, M extends IModel> implements IPresenter {

    protected V baseView;

    protected M baseModel;

    public BasePresenter(V view, M model) {
        this.baseView = view;
        this.baseModel = model;
    }

    @Override
    public void destroy() {
        baseView = null;
        baseModel = null;
    }
}
