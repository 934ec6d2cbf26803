/*
 * Plugs articles into the shared paged browse-history list: it supplies record type 4, has Gson
 * read rows as ArticleBean, shows them with ArticleAdapter and opens FindDetailActivity for a
 * tapped article.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.di.component.DaggerBrowseRecordsComponent;
import com.lordenor.teachexpert.di.modules.BrowseRecordsModules;
import com.lordenor.teachexpert.ui.home.activity.FindDetailActivity;
import com.lordenor.teachexpert.ui.home.adapter.ArticleAdapter;
import com.lordenor.teachexpert.ui.home.entity.ArticleBean;

import java.util.List;

/**
 * 我的--浏览记录--文章: the visited articles (browse-record type 4, as FindDetailActivity logs them).
 */
public class BrowseFindFragment extends BrowseListFragment<ArticleBean> {

    @Override
    public void setUpDagger() {
        // Injects this fragment through the browse-records component, which fills the presenter
        // that the base list calls for each page.
        DaggerBrowseRecordsComponent.builder()
                .browseRecordsModules(new BrowseRecordsModules(this))
                .build()
                .Inject(this);
    }

    @Override
    protected int type() {
        return 4;
    }

    @Override
    protected Class<ArticleBean> itemClass() {
        return ArticleBean.class;
    }

    @Override
    protected BaseQuickAdapter<ArticleBean, BaseViewHolder> adapter(List<ArticleBean> beans) {
        return new ArticleAdapter(beans);
    }

    @Override
    protected Intent detail(ArticleBean item) {
        // Sends the tapped article's id as the articleId extra.
        return new Intent(getContext(), FindDetailActivity.class).putExtra("articleId", item.getId());
    }
}
