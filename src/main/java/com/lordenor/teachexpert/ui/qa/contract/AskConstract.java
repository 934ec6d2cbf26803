/*
 * Declares both sides of the question-answer screen: uploading a file, loading a question,
 * answering it, paging professor replies, replying and deleting a reply. Every model method except
 * uploadFileOSS returns an Observable, and each of those has a matching success and error callback
 * on the view.
 */
package com.lordenor.teachexpert.ui.qa.contract;

import android.content.Context;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.alioss.OssService;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBody;
import com.lordenor.teachexpert.ui.qa.entity.AnswerEntity;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.ReplyBody;
import com.lordenor.teachexpert.ui.qa.entity.UploadFileBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

//问答
public interface AskConstract {
    interface AskIView extends IView {
        void uploadFileSuccess(ObjectBaseResult result);
        void uploadFileError(String msg);
        /**
         * Unlike the other view methods, this one supplies data instead of receiving it: it
         * returns the UploadFileBean that the model's uploadFileOSS consumes.
         */
        UploadFileBean uploadFile();

        void questionDetailSuccess(MyQAEntity entity);
        void questionDetailError(String msg);

        void answerQuestionSuccess(ObjectBaseResult result);
        void answerQuestionError(String msg);

        void getProfessorReplyPageSuccess(AnswerEntity entity);
        void getProfessorReplyPageError(String msg);

        void replySuccess(ObjectBaseResult result);
        void replyError(String msg);

        void deleteReplySuccess(ObjectBaseResult result);
        void deleteReplyError(String msg);
    }
    interface AskIModel extends IModel {
        Observable<ObjectBaseResult> uploadFile(MultipartBody.Part file);
        /**
         * Reports its outcome through the supplied callback rather than an Observable, so it has
         * no matching success or error method here.
         */
        void uploadFileOSS(Context context, UploadFileBean file, OssService.AsyncPutImageCallback callback);

        Observable<MyQAEntity> questionDetail(int questionId);

        Observable<ObjectBaseResult> answerQuestion(AnswerBody body);

        Observable<AnswerEntity> getProfessorReplyPage(int questionId, int pageNum, int pageSize);

        Observable<ObjectBaseResult> reply(ReplyBody body);

        Observable<ObjectBaseResult> deleteReply(int replyId);
    }
}
