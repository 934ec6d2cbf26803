package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;

/**
 * The carousel item detail loads nothing: it shows the item it was started with.
 */
public interface RotationDetailContract {
    interface RotationDetailIView extends IView {
    }
    interface RotationDetailIModel extends IModel {
    }
}
