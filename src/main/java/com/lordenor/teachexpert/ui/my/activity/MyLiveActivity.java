/*
 * Keeps one list of the expert's lives, created in initView and handed to MyLiveAdapter, and fills
 * it in place from the presenter's myLivePage answers. initData triggers an automatic refresh; the
 * refresh listener resets pageNo and asks for page 1, and load-more asks for the current pageNo
 * until the list holds total rows. myLivePageSuccess ends both spinners, replaces or appends rows
 * and advances pageNo; an auth failure clears the token and restarts at HomeActivity with
 * LoginActivity on top. myLivePageError only ends the spinners and logs.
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
import com.lordenor.teachexpert.di.component.DaggerMyLiveComponent;
import com.lordenor.teachexpert.di.modules.MyLiveModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.adapter.MyLiveAdapter;
import com.lordenor.teachexpert.ui.my.contract.MyLiveContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveBean;
import com.lordenor.teachexpert.ui.my.entity.MyLiveListEntity;
import com.lordenor.teachexpert.ui.my.presenter.MyLivePresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播: the expert's own lives, paged (refresh, load-more); a row opens its detail.
 */
public class MyLiveActivity extends BaseActivity<MyLivePresenter> implements MyLiveContract.MyLiveIView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.my_live_srl)
    SmartRefreshLayout srl;
    @BindView(R.id.my_live_rv)
    RecyclerView rv;

    /** Next page to request; back to 1 on refresh, advanced by each page that brings rows. */
    private int pageNo = 1;
    /**
     * Sent with every request; changing it between pages would make pageNo point at rows other
     * than those already held.
     */
    private int pageSize = 10;
    /**
     * The server's row count from the last successful page, 0 until then; a load-more before any
     * answer therefore ends with no more data.
     */
    private int total;
    /**
     * Created once in initView and afterwards only cleared or appended to; the item click reads it
     * by adapter position.
     */
    private List<MyLiveBean> lives;
    private MyLiveAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_my_live;
    }

    @Override
    public void initView() {
        title.setText(R.string.mine_my_live);
        rv.setLayoutManager(new LinearLayoutManager(this));
        lives = new ArrayList<>();
        adapter = new MyLiveAdapter(lives);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, the refresh just stops its spinner and keeps the current rows.
                if (isNetworkAvailable()) {
                    // Reset first, because myLivePageSuccess clears the old rows only while pageNo
                    // is 1.
                    pageNo = 1;
                    // Lifts a no-more-data state left by an earlier load-more, so paging works
                    // again after a refresh.
                    refreshLayout.setNoMoreData(false);
                    Presenter.myLivePage(pageNo, pageSize);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 15 and 10 rows held, page 2 is requested; with 15 held, no
                // request is made and no more data is shown.
                if (lives.size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (isNetworkAvailable()) {
                    Presenter.myLivePage(pageNo, pageSize);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, MyLiveDetailActivity.class);
            // Reads lives by the clicked position, which requires rows to match the list one to
            // one.
            intent.putExtra("liveId", lives.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Fires the refresh listener with the spinner showing, so the first page follows the
        // pull-to-refresh path.
        srl.autoRefresh();
    }

    @Override
    public void setUpDagger() {
        DaggerMyLiveComponent.builder()
                .myLiveModules(new MyLiveModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void myLivePageSuccess(MyLiveListEntity entity) {
        // Both are ended on every answer, since the same callback serves a refresh and a
        // load-more.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null && entity.getData().getRecords() != null) {
                    // pageNo is 1 only for a refresh answer, so the old rows are cleared before
                    // the new ones are added.
                    if (pageNo == 1) {
                        lives.clear();
                    }
                    // Overwritten on every page, so the load-more check uses the newest server
                    // count.
                    total = entity.getData().getTotal();
                    lives.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty list after success shows the empty view and leaves pageNo at 1.
                    if (lives.isEmpty()) {
                        adapter.setEmptyView(ListEmptyHelper.getUtilsTools()
                                .getEmptyView(this, R.mipmap.mine_empty, getString(R.string.mine_no_live)));
                    } else if (!entity.getData().getRecords().isEmpty()) {
                        pageNo++;
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // Clears the saved token, then opens HomeActivity with CLEAR_TOP and LoginActivity
                // above it, and closes this screen.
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
    public void myLivePageError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // The list, total and pageNo are left untouched, so the next load-more asks for the same
        // page.
        LogX.e(TAG, msg);
    }
}
