/*
 * Declares profile editing, covering info fetching, photo changes sent as an ExpertBody, and file
 * upload either as a multipart part or to OSS through OssService. The info, photo and multipart
 * calls return Observables answered by paired success and error view callbacks.
 */
package com.lordenor.teachexpert.ui.my.contract;

import android.content.Context;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.my.entity.ExpertBody;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ModifyInfoConstract {

    interface ModifyInfoIModel extends IModel {

        Observable<ObjectBaseResult> uploadFile(MultipartBody.Part body);

        Observable<ObjectBaseResult> modifyPhoto(ExpertBody params);

        Observable<ExpertEntity> info();

        /**
         * Unlike the other model methods, this one returns void. Its outcome reaches the caller
         * only through the AsyncPutImageCallback, not through any view callback.
         */
        void uploadFileOSS(Context context, UploadFileBean file, OssService.AsyncPutImageCallback callback);

    }

    interface ModifyInfoIView extends IView {

        void infoSuccess(ExpertEntity result);

        void infoError(String msg);

        void modifyPhotoSuccess(ObjectBaseResult result);

        void modifyPhotoError(String msg);

        void uploadFileSuccess(ObjectBaseResult result);

        void uploadFileError(String msg);

    }
}
