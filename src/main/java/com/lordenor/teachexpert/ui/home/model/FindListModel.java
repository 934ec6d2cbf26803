/*
 * Supplies the two requests of the article list screen: the set of tags, and one page of articles
 * for a tag. Both come from the Api service obtained through MResponseManager. Unlike the detail
 * requests, they carry no token, and they are returned as unsubscribed Observables for the
 * presenter to run.
 */
package com.lordenor.teachexpert.ui.home.model;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.teachexpert.constant.Api;
import com.lordenor.teachexpert.ui.home.contract.FindListContract;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FindListModel extends BaseModel implements FindListContract.FindListIModel {
    @Inject
    public FindListModel() {
    }

    @Override
    public Observable<TabEntity> showTags() {
        return MResponseManager.obtainRetrofit(Api.class).showTags();
    }

    @Override
    public Observable<ArticleListEntity> getArticleInfoList(int tagId, int pageNo, int pageSize) {
        return MResponseManager.obtainRetrofit(Api.class).getArticleInfoList(tagId, pageNo, pageSize);
    }
}
