/*
 * Covers requesting a verification code for a forgotten password: the model sends a CodeBody, and
 * the view receives the plain result or an error string.
 */
package com.lordenor.teachexpert.ui.login.contract;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
    interface ForgetPasswordIView extends IView {
        void getModifyCodeSuccess(BaseResult result);

        void getModifyCodeError(String result);

    }

    interface ForgetPasswordIModel extends IModel {
        Observable<BaseResult> getModifyCode(CodeBody params);

    }
}
