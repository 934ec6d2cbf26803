/*
 * Passes its view and model to BasePresenter and adds no requests or callbacks of its own.
 */
package com.lordenor.teachexpert.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.my.contract.MyContract;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.MyIView, MyContract.MyIModel> {
    @Inject
    public MyPresenter(MyContract.MyIView baseView, MyContract.MyIModel baseModel) {
        super(baseView, baseModel);
    }
}
