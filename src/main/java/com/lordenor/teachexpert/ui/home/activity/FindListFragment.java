/*
 * Lists the articles of one tag as a page of FindListActivity. newInstance puts the tag id in the
 * arguments, initData reads it back and loads page 1, and the refresh and load more listeners call
 * the same load. getArticleInfoListSuccess merges each reply into the list that the adapter shows
 * and moves pageNo on. It implements the contract it shares with FindListActivity, so the tag
 * callbacks have nothing to do here.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFindListComponent;
import com.lordenor.teachexpert.di.modules.FindListModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.home.adapter.ArticleAdapter;
import com.lordenor.teachexpert.ui.home.contract.FindListContract;
import com.lordenor.teachexpert.ui.home.entity.ArticleBean;
import com.lordenor.teachexpert.ui.home.entity.ArticleListEntity;
import com.lordenor.teachexpert.ui.home.entity.TabEntity;
import com.lordenor.teachexpert.ui.home.presenter.FindListPresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One tag's articles, paged (pull to refresh, pull up for more); a row opens FindDetailActivity.
 */
public class FindListFragment extends BaseFragment<FindListPresenter> implements FindListContract.FindListIView {
    /**
     * Argument key written by newInstance and read by initData.
     */
    private static final String TAG_ID = "tagId";

    private SmartRefreshLayout srl;
    /**
     * Final and filled in place, so the adapter built in initView keeps showing it.
     */
    private final List<ArticleBean> articles = new ArrayList<>();
    private ArticleAdapter adapter;
    /**
     * Set in initData from the arguments; 0 when no arguments were given.
     */
    private int tagId;
    /** The next page to ask for. */
    private int pageNo = 1;
    private final int pageSize = 10;

    /**
     * The id goes in the arguments bundle because the system keeps and restores it when it
     * recreates the fragment.
     */
    static FindListFragment newInstance(int tagId) {
        FindListFragment fragment = new FindListFragment();
        Bundle args = new Bundle();
        args.putInt(TAG_ID, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Reuses fragment_course_list; initView relies on its list_srl and list_rv ids.
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void initView(View view) {
        srl = view.findViewById(R.id.list_srl);
        RecyclerView rv = view.findViewById(R.id.list_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ArticleAdapter(articles);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), FindDetailActivity.class);
            // position indexes articles, the list the adapter shows.
            intent.putExtra("articleId", articles.get(position).getId());
            startActivity(intent);
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // Back to page 1 so the reply replaces the rows instead of adding to them.
            pageNo = 1;
            load();
        });
        srl.setOnLoadMoreListener(refreshLayout -> load());
    }

    @Override
    public void initData() {
        // A fragment created without newInstance has no arguments and asks for tag 0.
        tagId = getArguments() == null ? 0 : getArguments().getInt(TAG_ID);
        pageNo = 1;
        // The first page is loaded directly, without starting the refresh indicator.
        load();
    }

    private void load() {
        if (isNetworkAvailable()) {
            Presenter.getArticleInfoList(tagId, pageNo, pageSize);
        } else {
            // Offline, both indicators end, since load serves refresh and load more alike and no
            // reply will come.
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setUpDagger() {
        DaggerFindListComponent.builder().findListModules(new FindListModules(this)).build().Inject(this);
    }

    @Override
    public void getArticleInfoListSuccess(ArticleListEntity entity) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // The indicators are already ended above, so an error code only shows the message.
        if (entity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(entity.getMessage());
            return;
        }
        // Missing data changes neither the rows nor pageNo.
        if (entity.getData() == null || entity.getData().getRecords() == null) {
            return;
        }
        // Page 1 replaces the rows; later pages append.
        if (pageNo == 1) {
            articles.clear();
        }
        articles.addAll(entity.getData().getRecords());
        // An empty page keeps pageNo, so the next pull asks for the same page.
        if (!entity.getData().getRecords().isEmpty()) {
            pageNo++;
        }
        adapter.notifyDataSetChanged();
        // No more data once the rows reach the total: with a total of 12 and pages of 10, page 1
        // leaves 10 < 12 and more can load; page 2 brings 2, giving 12 ≥ 12.
        srl.setNoMoreData(articles.size() >= entity.getData().getTotal());
        // The empty view is set only when a reply leaves no rows at all.
        if (articles.isEmpty()) {
            adapter.setEmptyView(ListEmptyHelper.getUtilsTools().getEmptyView(getContext(), R.mipmap.no_q_a, "暂无文章"));
        }
    }

    @Override
    public void getArticleInfoListError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // A failed request is only logged; rows and pageNo stay.
        LogX.e(TAG, msg);
    }

    // The tags belong to FindListActivity.
    @Override
    public void showTagsSuccess(TabEntity tabEntity) {
    }

    @Override
    public void showTagsError(String msg) {
    }
}
