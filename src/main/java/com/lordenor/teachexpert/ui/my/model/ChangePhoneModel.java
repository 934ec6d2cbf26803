/*
 * Issues the two server requests behind changing the stored phone number: one posts a CodeBody to
 * getModifyCode, the other posts a ChangePhoneBody to updateProfessorPhone. Both build the
 * Retrofit Api service through MResponseManager, attach the token held in SPUtils, and hand the
 * resulting Observable back to the caller.
 */
package com.lordenor.teachexpert.ui.my.model;

import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;
import com.lordenor.teachexpert.ui.my.entity.ChangePhoneBody;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePhoneModel extends BaseModel implements ChangePhoneConstract.ChangePhoneIModel {

    @Inject
    public ChangePhoneModel() {
    }

    @Override
    public Observable<ObjectBaseResult> updateProfessorPhone(ChangePhoneBody body) {
        // The token is read from SPUtils on every call rather than stored in the model, so a token
        // saved after construction is still used; the body is forwarded unchanged.
        return MResponseManager.obtainRetrofit(Api.class).updateProfessorPhone(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<BaseResult> getModifyCode(CodeBody body) {
        return MResponseManager.obtainRetrofit(Api.class).getModifyCode(SPUtils.getSPUtils().getToken(), body);
    }
}
