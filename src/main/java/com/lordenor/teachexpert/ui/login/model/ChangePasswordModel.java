/*
 * Data layer for changing a password with a verification code: the single method sends the
 * supplied ModifyPasswordBody through the Api interface along with the stored token. It returns
 * the Observable without subscribing, so the caller decides threading.
 */
package com.lordenor.teachexpert.ui.login.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.ChangePasswordIModel {
    @Inject
    public ChangePasswordModel(){}

    /**
     * @describe 修改密码
     */
    @Override
    public Observable<ObjectBaseResult> modifyPasswordByCode(ModifyPasswordBody modifyPasswordBody) {
        // The token is fetched from SPUtils on each call rather than cached in the model.
        return MResponseManager.obtainRetrofit(Api.class).modifyPasswordByCode(SPUtils.getSPUtils().getToken(),modifyPasswordBody);
    }
}
