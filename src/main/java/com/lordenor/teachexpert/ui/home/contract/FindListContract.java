package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;

import io.reactivex.Observable;

/**
 * 发现: FindListActivity (the tags) and FindListFragment (one tag's articles) share this view type,
 * since FindListComponent injects both through one module.
 */
public interface FindListContract {
    interface FindListIView extends IView {
        void showTagsSuccess(TabEntity tabEntity);
        void showTagsError(String msg);
        void getArticleInfoListSuccess(ArticleListEntity articleListEntity);
        void getArticleInfoListError(String msg);
    }
    interface FindListIModel extends IModel {
        Observable<TabEntity> showTags();
        Observable<ArticleListEntity> getArticleInfoList(int tagId, int pageNo, int pageSize);
    }
}
