/*
 * Declares the report flow: the model loads the report types, uploads an attachment either as a
 * multipart part or through OssService with a callback, and submits the report as a ReportBody.
 * Each Observable call has a success and an error callback on the view.
 */
package com.lordenor.teachexpert.ui.qa.contract;

import android.content.Context;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.ui.qa.entity.ReportBody;
import com.lordenor.teachexpert.ui.qa.entity.ReportTypeEntity;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

//问答
public interface ReportContract {
    interface ReportIView extends IView {
        void getTipOffTypeSuccess(ReportTypeEntity entity);
        void getTipOffTypeError(String msg);

        void uploadFileSuccess(ObjectBaseResult result);
        void uploadFileError(String msg);
        /**
         * The view builds and returns the UploadFileBean that uploadFileOSS sends, holding the
         * file, its target name and its MIME type.
         */
        UploadFileBean uploadFile();//封装

        void addTipOffSuccess(ObjectBaseResult result);
        void addTipOffError(String msg);
    }
    interface ReportIModel extends IModel {
        Observable<ReportTypeEntity> getTipOffType();
        Observable<ObjectBaseResult> uploadFile(MultipartBody.Part file);
        void uploadFileOSS(Context context, UploadFileBean file, OssService.AsyncPutImageCallback callback);
        Observable<ObjectBaseResult> addTipOff(ReportBody body);

    }
}
