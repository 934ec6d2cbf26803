/*
 * Builds the network requests behind the article detail screen: loading one article, recording a
 * visit, fetching a page of comments and deleting a comment. Each method gets the Api service from
 * MResponseManager and returns its Observable without subscribing, so nothing is sent until a
 * presenter subscribes. Every call passes the token from SPUtils, which is read on each call
 * rather than stored in the model.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.FindDetailContract;
import com.lordenor.teachexpert.ui.home.entity.ArticleEntity;
import com.lordenor.teachexpert.ui.home.entity.CommentEntity;
import com.lordenor.teachexpert.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FindDetailModel extends BaseModel implements FindDetailContract.FindDetailIModel {
    @Inject
    public FindDetailModel() {
    }

    @Override
    public Observable<ArticleEntity> getArticleById(int articleId) {
        return MResponseManager.obtainRetrofit(Api.class).getArticleById(SPUtils.getSPUtils().getToken(), articleId);
    }

    @Override
    public Observable<ObjectBaseResult> saveVisitLog(int id, int type) {
        return MResponseManager.obtainRetrofit(Api.class).saveVisitLog(SPUtils.getSPUtils().getToken(), id, type);
    }

    @Override
    public Observable<CommentEntity> getArticleCommentPage(int articleId, int parentId, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged along with articleId and parentId, and no
        // range check is made at this level.
        return MResponseManager.obtainRetrofit(Api.class).getArticleCommentPage(SPUtils.getSPUtils().getToken(), articleId, parentId, pageNo, pageSize);
    }

    @Override
    public Observable<ObjectBaseResult> deleteArticleComment(Integer commentId) {
        return MResponseManager.obtainRetrofit(Api.class).deleteArticleComment(SPUtils.getSPUtils().getToken(), commentId);
    }
}
