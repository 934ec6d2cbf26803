/*
 * Lists every publication in a three-column grid with pull-to-refresh and page-by-page load-more,
 * and opens PressDetailActivity for a tapped cell. initData starts an automatic refresh. The
 * refresh listener resets pageNo to 1 and requests it, and the load-more listener requests pageNo
 * only while fewer rows are held than the last total; both stop the spinner when there is no
 * network. getPublicationListSuccess stores total, replaces or appends rows, advances pageNo and
 * shows an empty view when nothing came back.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerPressListComponent;
import com.lordenor.teachexpert.di.modules.PressListModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.adapter.PublicationAdapter;
import com.lordenor.teachexpert.ui.home.contract.PressListConstract;
import com.lordenor.teachexpert.ui.home.entity.PublicationBean;
import com.lordenor.teachexpert.ui.home.entity.PublicationListEntity;
import com.lordenor.teachexpert.ui.home.presenter.PressListPresenter;
import com.lordenor.teachexpert.utils.GridDividerItemDecoration;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 出版物: all publications, page by page in a three-column grid; a cell opens its detail.
 */
public class PressListActivity extends BaseActivity<PressListPresenter> implements PressListConstract.PressListIView {
    private SmartRefreshLayout pressSrl;
    /**
     * Given to PublicationAdapter in initView, so it is changed in place and the adapter notified,
     * never replaced.
     */
    private List<PublicationBean> publicationBeans = new ArrayList<>();
    private PublicationAdapter adapter;
    /**
     * The server's row count from the last successful page; 0 until one arrives.
     */
    private int total;
    /** The next page to request; it advances after each page once the list holds rows. */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public int layoutId() {
        return R.layout.activity_press_list;
    }

    @Override
    public void setUpDagger() {
        DaggerPressListComponent.builder().pressListModules(new PressListModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.press_list_title);
        pressSrl = findViewById(R.id.press_srl);
        RecyclerView pressRv = findViewById(R.id.press_rv);
        pressRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PublicationAdapter(this, publicationBeans);
        pressRv.setAdapter(adapter);
        pressRv.addItemDecoration(new GridDividerItemDecoration(this));
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        pressSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkAvailable()) {
                    pageNo = 1;
                    Presenter.getPublicationList(pageNo, pageSize);
                } else {
                    pressSrl.finishRefresh();
                }
            }
        });
        pressSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 23 and 20 rows held, page 3 is requested; with 23 held, or
                // before any page (0 >= 0), only the footer is stopped.
                if (publicationBeans.size() >= total || !isNetworkAvailable()) {
                    pressSrl.finishLoadMore();
                } else {
                    Presenter.getPublicationList(pageNo, pageSize);
                }
            }
        });
        // The id and link extras are what PressDetailActivity.initData reads; passing the link
        // lets the detail page start loading before its own request returns.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, PressDetailActivity.class);
            intent.putExtra("id", publicationBeans.get(position).getId());
            intent.putExtra("link", publicationBeans.get(position).getLink());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        pressSrl.autoRefresh();
    }

    @Override
    public void getPublicationListSuccess(PublicationListEntity entity) {
        pressSrl.finishRefresh();
        pressSrl.finishLoadMore();
        // An early return keeps total, the rows and pageNo unchanged.
        if (entity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(entity.getMessage());
            return;
        }
        if (entity.getData() != null && entity.getData().getRecords() != null) {
            // Refreshed from every successful page, so the load-more check uses the latest count.
            total = entity.getData().getTotal();
            if (pageNo == 1) {
                publicationBeans.clear();
            }
            publicationBeans.addAll(entity.getData().getRecords());
            adapter.notifyDataSetChanged();
            // Checked after the merge, so an empty first page shows the no_press image and text
            // and leaves pageNo at 1.
            if (publicationBeans.isEmpty()) {
                adapter.setEmptyView(ListEmptyHelper.getUtilsTools().getEmptyView(this, R.mipmap.no_press, getString(R.string.press_empty)));
            } else {
                pageNo++;
            }
        }
    }

    /**
     * pageNo is untouched on error, so the next attempt asks for the same page.
     */
    @Override
    public void getPublicationListError(String error) {
        LogX.e(TAG, error);
        pressSrl.finishRefresh();
        pressSrl.finishLoadMore();
    }
}
