package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.teachexpert.di.component.DaggerBrowseRecordsComponent;
import com.lordenor.teachexpert.di.modules.BrowseRecordsModules;
import com.lordenor.teachexpert.ui.home.adapter.LiveAdapter;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;

import java.util.List;

/**
 * 我的--浏览记录--直播: the visited lives of one source (BrowsePageAdapter sets 1 on its first tab,
 * 0 on its second); source 1 reads browse-record type 1, source 0 type 2 (the live types of
 * getLiveByType). A row opens nothing: no screen shows one of these lives (MyLiveDetailActivity
 * shows the expert's own lives).
 */
public class BrowseLiveFragment extends BrowseListFragment<LiveEntity.LiveBean> {
    private int source;

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setUpDagger() {
        DaggerBrowseRecordsComponent.builder()
                .browseRecordsModules(new BrowseRecordsModules(this))
                .build()
                .Inject(this);
    }

    @Override
    protected int type() {
        return source == 1 ? 1 : 2;
    }

    @Override
    protected Class<LiveEntity.LiveBean> itemClass() {
        return LiveEntity.LiveBean.class;
    }

    @Override
    protected BaseQuickAdapter<LiveEntity.LiveBean, BaseViewHolder> adapter(List<LiveEntity.LiveBean> beans) {
        return new LiveAdapter(beans);
    }

    @Override
    protected Intent detail(LiveEntity.LiveBean item) {
        return null;
    }
}
