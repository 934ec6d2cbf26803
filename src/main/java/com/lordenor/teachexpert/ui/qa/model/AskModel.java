/*
 * Backs the ask and answer screen. Each Observable method calls the matching Api request obtained
 * from MResponseManager, passing the SPUtils token first and then the caller's values unchanged.
 * The token is read again on every call, not once per model. uploadFileOSS instead starts an
 * OssService upload and reports the result to the given callback.
 */
package com.lordenor.teachexpert.ui.qa.model;

import android.content.Context;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.qa.contract.AskConstract;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBody;
import com.lordenor.teachexpert.ui.qa.entity.AnswerEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AskModel extends BaseModel implements AskConstract.AskIModel {
    @Inject
    public AskModel() {
    }

    @Override
    public Observable<ObjectBaseResult> uploadFile(MultipartBody.Part file) {
        return MResponseManager.obtainRetrofit(Api.class).uploadFile(SPUtils.getSPUtils().getToken(), file);
    }

    @Override
    public void uploadFileOSS(Context context, UploadFileBean file, OssService.AsyncPutImageCallback callback) {
        // A fresh OssService is built for each upload, so setting this callback leaves the
        // callbacks of earlier uploads untouched.
        OssService ossService = new OssService(context);
        // The callback is set before asyncPutImage starts, so the upload's result has a receiver.
        ossService.setPutImageCallback(callback);
        // Passes the target name from getReFileName, the local path of getFile and the MIME type;
        // a null file or a null getFile() throws NullPointerException here.
        ossService.asyncPutImage(file.getReFileName(), file.getFile().getPath(), file.getMimeType());
    }

    @Override
    public Observable<MyQAEntity> questionDetail(int questionId) {
        return MResponseManager.obtainRetrofit(Api.class).questionDetail(SPUtils.getSPUtils().getToken(), questionId);
    }

    @Override
    public Observable<ObjectBaseResult> answerQuestion(AnswerBody body) {
        return MResponseManager.obtainRetrofit(Api.class).answerQuestion(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<AnswerEntity> getProfessorReplyPage(int questionId, int pageNum, int pageSize) {
        // pageNum and pageSize are passed through unchanged; no range check is made here, so page
        // numbering follows the Api request.
        return MResponseManager.obtainRetrofit(Api.class).getProfessorReplyPage(SPUtils.getSPUtils().getToken(), questionId, pageNum, pageSize);
    }

    @Override
    public Observable<ObjectBaseResult> reply(ReplyBody body) {
        return MResponseManager.obtainRetrofit(Api.class).reply(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<ObjectBaseResult> deleteReply(int replyId) {
        return MResponseManager.obtainRetrofit(Api.class).deleteReply(SPUtils.getSPUtils().getToken(), replyId);
    }
}
