/*
 * Builds a paged tab screen of article tags: the tags list backs both the ViewPager adapter and
 * the row of tab views, so index i is page i and tab i. initData first shows any tags cached in
 * SPUtils, then asks the presenter when online. showTagsSuccess caches the reply and rebuilds
 * through showTabs only when it differs from what is shown. Tab clicks move the pager, and page
 * changes call selectTab, which keeps the highlighted tab in step.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFindListComponent;
import com.lordenor.teachexpert.di.modules.FindListModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.contract.FindListContract;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabBean;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter;
import com.lordenor.teachexpert.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: one tab per article tag, each page a FindListFragment. The tags last loaded are kept per
 * account (SPUtils.setMyTag) and shown at once on the next visit, until showTags answers.
 */
public class FindListActivity extends BaseActivity<FindListPresenter> implements FindListContract.FindListIView {

    private LinearLayout tabsLl;
    private ViewPager pager;
    /**
     * Shared by the pager adapter and showTabs; changed only through showTabs, which notifies the
     * adapter afterwards.
     */
    private final List<TabBean> tags = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_find_list;
    }

    @Override
    public void setUpDagger() {
        DaggerFindListComponent.builder().findListModules(new FindListModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("发现");
        tabsLl = findViewById(R.id.find_tabs);
        pager = findViewById(R.id.find_vp);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state; the others stop at started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is a new fragment carrying its tag id, which FindListFragment reads
                // back from its arguments.
                return FindListFragment.newInstance(tags.get(position).getId());
            }

            @Override
            public int getCount() {
                return tags.size();
            }

            // The default POSITION_UNCHANGED would keep old fragments at their index after the tag
            // at that index changed.
            @Override
            public int getItemPosition(@NonNull Object object) {
                // A new tag list rebuilds every page.
                return PagerAdapter.POSITION_NONE;
            }
        });
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // A swipe moves the highlight here; a tab click goes the other way through setCurrentItem.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void initData() {
        // Null when nothing is stored yet, and then no tabs show until the network reply.
        List<TabBean> saved = SPUtils.getSPUtils().getMyTag();
        if (saved != null) {
            showTabs(saved);
        }
        // Offline, the cached tabs are all that is shown.
        if (isNetworkAvailable()) {
            Presenter.showTags();
        }
    }

    private void showTabs(List<TabBean> list) {
        tags.clear();
        tags.addAll(list);
        // The adapter is told before the tab views are rebuilt, so pages and tabs are both built
        // from the new list.
        pager.getAdapter().notifyDataSetChanged();
        tabsLl.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.item_find_tab, tabsLl, false);
            tab.setText(tags.get(i).getName());
            // A final copy of i for the click lambda, which cannot capture the changing loop
            // variable.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsLl.addView(tab);
        }
        // Highlights the pager's current page after the rebuild; with no tags there are no tab
        // views and nothing is selected.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        // Selects the tab at position and clears the rest; a position past the last tab clears
        // them all.
        for (int i = 0; i < tabsLl.getChildCount(); i++) {
            tabsLl.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void showTagsSuccess(TabEntity tabEntity) {
        // An error code only shows the message; the shown tabs and the cache stay as they were.
        if (tabEntity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(tabEntity.getMessage());
            return;
        }
        // Null data counts as an empty list, so such a reply empties both the cache and the tabs.
        List<TabBean> list = tabEntity.data == null ? new ArrayList<>() : tabEntity.data;
        // The reply is cached even when it matches, so the next visit starts from the latest tags.
        SPUtils.getSPUtils().setMyTag(list);
        Gson gson = new Gson();
        // Comparing the JSON of both lists skips a rebuild that would recreate every page: cached
        // [A, B] against a reply [A, B] gives equal strings and nothing changes, while [B, A]
        // differs and rebuilds.
        if (!gson.toJson(list).equals(gson.toJson(tags))) {
            showTabs(list);
        }
    }

    @Override
    public void showTagsError(String msg) {
        // A failed request is only logged; the cached tabs, if any, stay.
        LogX.e(TAG, msg);
    }

    // The pages load the articles themselves.
    @Override
    public void getArticleInfoListSuccess(ArticleListEntity articleListEntity) {
    }

    @Override
    public void getArticleInfoListError(String msg) {
    }
}
