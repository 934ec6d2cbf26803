/*
 * Empty model for MyContract.MyIModel: it declares no methods or state, and Dagger builds it
 * through its injectable constructor.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.ui.my.contract.MyContract;

import javax.inject.Inject;

public class MyModel extends BaseModel implements MyContract.MyIModel {

    @Inject
    public MyModel() {
    }
}
