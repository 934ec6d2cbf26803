/*
 * Provides four operations on the current user's record: fetching it via info, uploading a
 * multipart file, sending an ExpertBody through modifyPhoto, and putting an image into OSS
 * storage. The first three go through the Retrofit Api with the token stored in SPUtils and return
 * Observables; the OSS upload returns nothing and reports only through the callback the caller
 * supplies.
 */
package com.lordenor.teachexpert.ui.my.model;

import android.content.Context;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;
import com.lordenor.teachexpert.ui.my.entity.ExpertBody;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ModifyInfoModel extends BaseModel implements ModifyInfoConstract.ModifyInfoIModel {

    @Inject
    public ModifyInfoModel() {

    }

    @Override
    public Observable<ExpertEntity> info() {
        return MResponseManager.obtainRetrofit(Api.class).info(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<ObjectBaseResult> uploadFile(MultipartBody.Part file) {
        // The multipart part is sent as built by the caller; its name and content type are not set
        // here.
        return MResponseManager.obtainRetrofit(Api.class).uploadFile(SPUtils.getSPUtils().getToken(), file);
    }

    @Override
    public Observable<ObjectBaseResult> modifyPhoto(ExpertBody body) {
        return MResponseManager.obtainRetrofit(Api.class).modifyPhoto(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public void uploadFileOSS(Context context, UploadFileBean imageFile, OssService.AsyncPutImageCallback callback) {
        // A new OssService is built for every upload, so each upload has its own callback and
        // state.
        OssService ossService = new OssService(context);
        // The callback is attached before asyncPutImage is called, so it is already set when the
        // upload begins.
        ossService.setPutImageCallback(callback);
        // Passes getReFileName(), the local path of the bean's file and getMimeType(); a null bean
        // or null file throws NullPointerException here.
        ossService.asyncPutImage(imageFile.getReFileName(), imageFile.getFile().getPath(),imageFile.getMimeType());
    }
}
