/*
 * Covers an article's detail screen: loading the article, saving a visit record, paging its
 * comments or one comment's replies, and deleting a comment, each with a success and an error
 * callback in the view.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.ArticleEntity;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;

import io.reactivex.Observable;

//文章详情
public interface FindDetailContract {
    interface FindDetailIView extends IView {
        void getArticleByIdSuccess(ArticleEntity articleEntity);
        void getArticleByIdError(String error);
        /**
         * Both saveVisitLog and deleteArticleComment report back an ObjectBaseResult rather than a
         * typed entity.
         */
        void saveVisitLogSuccess(ObjectBaseResult saveVisitLogEntity);
        void saveVisitLogError(String error);
        /**
         * Receives the page of either top-level comments or one comment's replies, depending on
         * the parentId the request was made with.
         */
        void getArticleCommentPageSuccess(CommentEntity commentEntity);
        void getArticleCommentPageError(String error);
        void deleteArticleCommentSuccess(ObjectBaseResult result);
        void deleteArticleCommentError(String error);
    }
    interface FindDetailIModel extends IModel {
        Observable<ArticleEntity> getArticleById(int articleId);
        /**
         * A browse record: type 4 = article, 3 = publication.
         */
        Observable<ObjectBaseResult> saveVisitLog(int id, int type);
        /**
         * parentId 0 gives the article's comments, a comment id gives its replies.
         */
        Observable<CommentEntity> getArticleCommentPage(int articleId, int parentId, int pageNo, int pageSize);
        Observable<ObjectBaseResult> deleteArticleComment(Integer commentId);
    }
}
