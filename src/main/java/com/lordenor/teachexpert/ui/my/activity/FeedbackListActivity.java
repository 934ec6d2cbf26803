/*
 * Lists the expert's feedback page by page in a pull-to-refresh list. Refresh resets pageNo to 1
 * and re-enables load-more. Load-more requests pageNo only while fewer rows are held than the
 * server's total. getOpinionPageSuccess replaces rows on page 1, appends them otherwise, and
 * advances pageNo only when a page brought rows. Both the success and the error callback finish
 * the refresh and load-more indicators.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFeedbackListComponent;
import com.lordenor.teachexpert.di.modules.FeedbackListModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.adapter.FeedbackAdapter;
import com.lordenor.teachexpert.ui.my.contract.FeedbackListContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;
import com.lordenor.teachexpert.ui.my.entity.FeedbackListEntity;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackListPresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的反馈: the feedback the expert has sent, newest first, paged (refresh, load-more).
 */
public class FeedbackListActivity extends BaseActivity<FeedbackListPresenter> implements FeedbackListContract.FeedbackListIView {

    /**
     * These fields must be bound before initView and initListener run, as both use them directly.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feedback_srl)
    SmartRefreshLayout srl;
    @BindView(R.id.feedback_rv)
    RecyclerView rv;

    /** Next page to request; back to 1 on refresh, advanced by each page that brings rows. */
    private int pageNo = 1;
    /**
     * Rows per request; with a total of 23, pages 1, 2 and 3 bring 10, 10 and 3 rows, after which
     * 23 >= 23 ends load-more.
     */
    private int pageSize = 10;
    /**
     * The server's row count from the latest page; 0 until the first reply, so a load-more before
     * then ends with no more data.
     */
    private int total;
    /**
     * One list shared with the adapter; it is only cleared and refilled in place, so the adapter
     * keeps seeing the same rows.
     */
    private List<FeedbackBean> feedbacks;
    private FeedbackAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public void initView() {
        title.setText(R.string.mine_feedback_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        feedbacks = new ArrayList<>();
        adapter = new FeedbackAdapter(feedbacks);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isNetworkAvailable()) {
                    pageNo = 1;
                    // Clears the no-more-data state set by an earlier load-more, which would
                    // otherwise keep load-more disabled after a refresh.
                    refreshLayout.setNoMoreData(false);
                    Presenter.getOpinionPage(pageNo, pageSize);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Checked before the network: once every row is held, load-more ends in the
                // no-more-data state, which a refresh later clears.
                if (feedbacks.size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (isNetworkAvailable()) {
                    // pageNo was already advanced by the previous reply, so this asks for the next
                    // page.
                    Presenter.getOpinionPage(pageNo, pageSize);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh triggers the refresh listener, so the first data arrives through the page-1
        // path.
        srl.autoRefresh();
    }

    @Override
    public void setUpDagger() {
        DaggerFeedbackListComponent.builder()
                .feedbackListModules(new FeedbackListModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void getOpinionPageSuccess(FeedbackListEntity entity) {
        // Both finish calls run first, so the indicators stop even on an auth failure or a null
        // page.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                // A null data or record list leaves the rows and pageNo as they were.
                if (entity.getData() != null && entity.getData().getRecords() != null) {
                    // pageNo still holds the page just requested, so 1 here means this reply
                    // answers a refresh and replaces the rows.
                    if (pageNo == 1) {
                        feedbacks.clear();
                    }
                    total = entity.getData().getTotal();
                    feedbacks.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty list gets the empty view; otherwise pageNo moves on only if this
                    // page had rows, so after an empty later page the same page is requested
                    // again.
                    if (feedbacks.isEmpty()) {
                        adapter.setEmptyView(ListEmptyHelper.getUtilsTools()
                                .getEmptyView(this, R.mipmap.mine_empty, getString(R.string.mine_no_feedback)));
                    } else if (!entity.getData().getRecords().isEmpty()) {
                        pageNo++;
                    }
                }
                break;
            // Clears the saved token, opens LoginActivity above HomeActivity and closes this list.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
        }
    }

    @Override
    public void getOpinionPageError(String msg) {
        // Errors leave the rows and pageNo unchanged, so the next load-more asks for the same
        // page.
        srl.finishRefresh();
        srl.finishLoadMore();
        LogX.e(TAG, msg);
    }
}
