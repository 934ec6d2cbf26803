/*
 * Pairs a model and a view for changing a phone number through two requests: one fetches a
 * verification code from a CodeBody, and the other submits a ChangePhoneBody. Each model
 * Observable has matching success and error callbacks on the view.
 */
package com.lordenor.teachexpert.ui.my.contract;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.my.entity.ChangePhoneBody;

import io.reactivex.Observable;

public interface ChangePhoneConstract {

    interface ChangePhoneIModel extends IModel {

        // 获取修改手机号的验证码
        Observable<BaseResult> getModifyCode(CodeBody code);

        // 修改专家手机号
        Observable<ObjectBaseResult> updateProfessorPhone(ChangePhoneBody params);

    }

    interface ChangePhoneIView extends IView {

        // 获取修改手机号的验证码
        void getModifyCodeSuccess(BaseResult result);
        /**
         * Failures reach the view only as a message string, never as a result object.
         */
        void getModifyCodeError(String msg);

        // 修改专家手机号
        void updateProfessorPhoneSuccess(ObjectBaseResult result);
        /**
         * Like the code request, this request reports failure only as a message.
         */
        void updateProfessorPhoneError(String msg);

    }
}
