/*
 * Data layer for the login screen, with four Api calls: password login, code login, fetching the
 * user's info, and requesting a verification code. Each returns the Api's Observable unsubscribed,
 * so the caller chooses the threads. Only info and getModifyCode attach the stored token; both
 * login calls send just the LoginBody.
 */
package com.lordenor.teachexpert.ui.login.model;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.contract.LoginContract;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.LoginIModel {
    @Inject
    public LoginModel(){}

    /**
     * @describe 登录
     */
    @Override
    public Observable<LoginEntity> login(LoginBody body) {

        return MResponseManager.obtainRetrofit(Api.class).login(body);
    }

    /**
     * @describe 获取用户信息
     */
    @Override
    public Observable<ExpertEntity> info() {
        // Reads the token from SPUtils at call time. This class never stores a token, so a login
        // result does not feed into this call by itself.
        return MResponseManager.obtainRetrofit(Api.class).info(SPUtils.getSPUtils().getToken());
    }

    /**
     * @describe 获取验证码
     */
    @Override
    public Observable<BaseResult> getModifyCode(CodeBody codeBody) {
        return MResponseManager.obtainRetrofit(Api.class).getModifyCode(SPUtils.getSPUtils().getToken(),codeBody);
    }

    /**
     * @describe 验证码登录
     */
    @Override
    public Observable<ObjectBaseResult> professorCodeLogin(LoginBody body) {
        return MResponseManager.obtainRetrofit(Api.class).professorCodeLogin(body);
    }
}
