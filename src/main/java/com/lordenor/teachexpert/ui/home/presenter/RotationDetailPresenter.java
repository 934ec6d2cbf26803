/*
 * Rotation-detail presenter that only passes its injected view and model to BasePresenter and adds
 * no behaviour of its own.
 */
package com.lordenor.teachexpert.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import javax.inject.Inject;

public class RotationDetailPresenter extends BasePresenter<RotationDetailContract.RotationDetailIView, RotationDetailContract.RotationDetailIModel> {

    @Inject
    public RotationDetailPresenter(RotationDetailContract.RotationDetailIView baseView, RotationDetailContract.RotationDetailIModel baseModel) {
        super(baseView, baseModel);
    }
}
