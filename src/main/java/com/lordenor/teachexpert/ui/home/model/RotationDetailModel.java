/*
 * Declares no methods beyond what BaseModel provides; its empty @Inject constructor lets the
 * injector create it for the contract's model type.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;

import javax.inject.Inject;

public class RotationDetailModel extends BaseModel implements RotationDetailContract.RotationDetailIModel {
    @Inject
    public RotationDetailModel() {
    }
}
