/*
 * Declares the login screen's view callbacks and model calls: login, professor code login,
 * fetching expert info and requesting a verification code. Each model method returns an
 * Observable, and each has a success and error pair on the view.
 */
package com.lordenor.teachexpert.ui.login.contract;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;

import io.reactivex.Observable;

public interface LoginContract {

    /**
     * Callbacks come in pairs, and every error callback takes a message string.
     */
    interface LoginIView extends IView{
        void loginSuccess(LoginEntity result);
        void loginError(String result);

        void professorCodeLoginSuccess(ObjectBaseResult result);
        void professorCodeLoginError(String result);

        void infoSuccess(ExpertEntity result);
        void infoError(String result);

        void getModifyCodeSuccess(BaseResult result);
        void getModifyCodeError(String result);
    }

    interface LoginIModel extends IModel{

        Observable<LoginEntity> login(LoginBody params);

        Observable<ObjectBaseResult> professorCodeLogin(LoginBody params);

        Observable<ExpertEntity> info();

        Observable<BaseResult> getModifyCode(CodeBody params);

    }
}
