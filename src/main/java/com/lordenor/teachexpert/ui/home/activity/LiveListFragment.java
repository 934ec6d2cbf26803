/*
 * Shows the lives of one type as a vertical list with pull-to-refresh and page-by-page load-more.
 * initData reads the type and starts an automatic refresh. The refresh listener resets pageNo to
 * 1, and both listeners go through load, which asks the presenter for a page when the network is
 * up. The presenter answers through getLiveByTypeSuccess or getLiveByTypeError; on success page 1
 * replaces the rows, later pages are appended, pageNo advances and load-more is switched on or
 * off. lives is the list the adapter shows, so it is changed in place and the adapter notified.
 */
package com.lordenor.teachexpert.ui.home.activity;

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
import com.lordenor.teachexpert.di.component.DaggerLiveListComponent;
import com.lordenor.teachexpert.di.modules.LiveListModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.home.adapter.LiveAdapter;
import com.lordenor.teachexpert.ui.home.contract.LiveListConstract;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;
import com.lordenor.teachexpert.ui.home.presenter.LiveListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 微课视频: the lives of one type (argument "type"), paged with getLiveByType.
 */
public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveListConstract.LiveListIView {
    private SmartRefreshLayout srl;
    /**
     * Handed to LiveAdapter in initView and never reassigned, so whatever is added here is what
     * the adapter displays after notifyDataSetChanged.
     */
    private final List<LiveEntity.LiveBean> lives = new ArrayList<>();
    private LiveAdapter adapter;
    /**
     * Read from the "type" argument in initData; 0 when the fragment has no arguments.
     */
    private int type;
    /**
     * The next page to ask for: back to 1 on refresh, advanced by each non-empty page.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Stores type under the "type" key that initData reads back; fragment arguments outlive
     * re-creation, unlike constructor fields.
     */
    public static LiveListFragment newInstance(int type) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void setUpDagger() {
        DaggerLiveListComponent.builder().liveListModules(new LiveListModules(this)).build().Inject(this);
    }

    @Override
    public void initView(View view) {
        srl = view.findViewById(R.id.list_srl);
        RecyclerView rv = view.findViewById(R.id.list_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new LiveAdapter(lives);
        rv.setAdapter(adapter);
        // Going back to page 1 makes the next success replace the rows instead of appending to
        // them.
        srl.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            load();
        });
        srl.setOnLoadMoreListener(refreshLayout -> load());
    }

    /**
     * Without network no request is made, and both finishers run so that whichever of refresh or
     * load-more called this stops spinning.
     */
    private void load() {
        if (isNetworkAvailable()) {
            Presenter.getLiveByType(type, pageNo, pageSize);
        } else {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        // autoRefresh runs the refresh listener, so the first page arrives by the same path as a
        // pull.
        srl.autoRefresh();
    }

    @Override
    public void getLiveByTypeSuccess(LiveEntity entity) {
        // Both are finished whatever the result, since this callback answers either kind of
        // request.
        srl.finishRefresh();
        srl.finishLoadMore();
        // A non-success code only shows the server message; the rows and pageNo stay as they were.
        if (entity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(entity.getMessage());
        } else if (entity.getData() != null && entity.getData().getRecords() != null) {
            if (pageNo == 1) {
                lives.clear();
            }
            lives.addAll(entity.getData().getRecords());
            adapter.notifyDataSetChanged();
            // An empty page leaves pageNo unchanged, so the next load asks for the same page
            // again.
            if (!entity.getData().getRecords().isEmpty()) {
                pageNo++;
            }
            // Example: total 25 with pageSize 10; after pages 1 and 2, lives holds 20 < 25, so
            // load-more stays on; page 3 brings it to 25 and load-more is turned off.
            srl.setEnableLoadMore(lives.size() < entity.getData().getTotal());
        }
    }

    @Override
    public void getLiveByTypeError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        LogX.e(TAG, msg);
    }
}
