/*
 * Backs the report screen. getTipOffType, uploadFile and addTipOff each call their Api request
 * from MResponseManager with the SPUtils token, read on every call, followed by the caller's
 * argument. uploadFileOSS uploads through OssService instead and reports the result only to the
 * callback it receives.
 */
package com.lordenor.teachexpert.ui.qa.model;

import android.content.Context;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.qa.contract.ReportContract;
import com.lordenor.teachexpert.ui.qa.entity.ReportBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportTypeEntity;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ReportModel extends BaseModel implements ReportContract.ReportIModel{
    @Inject
    public ReportModel() {
    }
    @Override
    public Observable<ReportTypeEntity> getTipOffType() {
        return MResponseManager.obtainRetrofit(Api.class).getTipOffType(SPUtils.getSPUtils().getToken());
    }
    @Override
    public Observable<ObjectBaseResult> uploadFile(MultipartBody.Part file) {
        return MResponseManager.obtainRetrofit(Api.class).uploadFile(SPUtils.getSPUtils().getToken(), file);
    }
    @Override
    public Observable<ObjectBaseResult> addTipOff(ReportBody body) {
        return MResponseManager.obtainRetrofit(Api.class).addTipOff(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public void uploadFileOSS(Context context, UploadFileBean file, OssService.AsyncPutImageCallback callback) {
        // Each call gets its own OssService, so concurrent uploads keep separate callbacks.
        OssService ossService = new OssService(context);
        // The callback is set before the upload starts, so the result has a receiver when it
        // arrives.
        ossService.setPutImageCallback(callback);
        // Uses the target name, the local file path and the MIME type from the bean; a null file
        // or a null getFile() throws NullPointerException here.
        ossService.asyncPutImage(file.getReFileName(), file.getFile().getPath(), file.getMimeType());
    }
}
