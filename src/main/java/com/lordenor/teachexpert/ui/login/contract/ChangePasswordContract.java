/*
 * Pairs the view callbacks and the model call for changing a password with a verification code:
 * the model returns an Observable result, and the view is told either of success or of an error
 * message.
 */
package com.lordenor.teachexpert.ui.login.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;

import io.reactivex.Observable;

public interface ChangePasswordContract {

    interface ChangePasswordIView extends IView {
        void modifyPasswordByCodeSuccess(ObjectBaseResult result);

        void modifyPasswordByCodeError(String result);
    }

    interface ChangePasswordIModel extends IModel {

        Observable<ObjectBaseResult> modifyPasswordByCode(ModifyPasswordBody params);

    }
}
