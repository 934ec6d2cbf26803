/*
 * Declares empty model and view interfaces, so implementers get only what IModel and IView define.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;

public interface MyContract {

    interface MyIModel extends IModel {

    }

    interface MyIView extends IView {

    }
}
