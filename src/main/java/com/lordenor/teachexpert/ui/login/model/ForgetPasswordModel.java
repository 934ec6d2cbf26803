/*
 * Data layer for the forgotten-password screen: its one method asks the Api for a verification
 * code using the supplied CodeBody and the stored token. It returns the Observable of BaseResult
 * without subscribing.
 */
package com.lordenor.teachexpert.ui.login.model;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ForgetPasswordModel extends BaseModel  implements ForgetPasswordContract.ForgetPasswordIModel{
    @Inject
    public ForgetPasswordModel(){}

    /**
     * @describe 获取验证码
     */
    @Override
    public Observable<BaseResult> getModifyCode(CodeBody codeBody) {
        // This is the same Api call, with the same arguments, as LoginModel.getModifyCode.
        return MResponseManager.obtainRetrofit(Api.class).getModifyCode(SPUtils.getSPUtils().getToken(),codeBody);
    }
}
