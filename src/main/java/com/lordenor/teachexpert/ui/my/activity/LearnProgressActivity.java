/*
 * Keeps one list of progress rows, built in initView and shared with LearnProgressAdapter, and
 * fills it in place from the presenter's learnPage answers. initData triggers an automatic
 * refresh; the refresh listener resets pageNo and asks for page 1, and load-more asks for the
 * current pageNo until the list holds total rows. learnPageSuccess ends both spinners, replaces or
 * appends rows and advances pageNo; on an auth failure it clears the token and restarts at
 * HomeActivity with LoginActivity on top. learnPageError only ends the spinners and logs.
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
import com.lordenor.teachexpert.di.component.DaggerLearnProgressComponent;
import com.lordenor.teachexpert.di.modules.LearnProgressModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.CourseDetailActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.adapter.LearnProgressAdapter;
import com.lordenor.teachexpert.ui.my.contract.LearnProgressConstract;
import com.lordenor.teachexpert.ui.my.entity.LearnProgressEntity;
import com.lordenor.teachexpert.ui.my.presenter.LearnProgressPresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习进度: the courses the expert has joined, with the part learned, paged (refresh,
 * load-more); a row opens the course.
 */
public class LearnProgressActivity extends BaseActivity<LearnProgressPresenter> implements LearnProgressConstract.LearnProgressIView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.learn_srl)
    SmartRefreshLayout srl;
    @BindView(R.id.learn_rv)
    RecyclerView rv;

    /** Next page to request; back to 1 on refresh, advanced by each page that brings rows. */
    private int pageNo = 1;
    /**
     * Sent with every request; changing it between pages would make pageNo point at rows other
     * than those already held.
     */
    private int pageSize = 10;
    /**
     * Server's row count from the last successful page; it stays 0 until one arrives, so a
     * load-more before that finishes with no more data.
     */
    private int total;
    /**
     * Created once in initView and afterwards only cleared or appended to; the item click reads it
     * by adapter position.
     */
    private List<LearnProgressEntity.LearnProgressDataBean.LearnProgressBean> courses;
    private LearnProgressAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_learn_progress;
    }

    @Override
    public void initView() {
        title.setText(R.string.mine_learn_progress);
        rv.setLayoutManager(new LinearLayoutManager(this));
        courses = new ArrayList<>();
        adapter = new LearnProgressAdapter(this, courses);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, the refresh only stops its spinner and the rows already shown
                // stay.
                if (isNetworkAvailable()) {
                    // Must be reset before the request: learnPageSuccess clears the old rows only
                    // when pageNo is 1.
                    pageNo = 1;
                    // Undoes a no-more-data state left by an earlier load-more, so paging can
                    // resume after a refresh.
                    refreshLayout.setNoMoreData(false);
                    Presenter.learnPage(pageNo, pageSize);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 23 and 20 rows held, page 3 is requested; with 23 held, no
                // request is made and the layout marks no more data.
                if (courses.size() >= total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (isNetworkAvailable()) {
                    Presenter.learnPage(pageNo, pageSize);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            // Indexes courses by the clicked position, so rows must map one to one onto the list.
            intent.putExtra("courseId", courses.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // autoRefresh shows the spinner and fires the refresh listener, so the first page takes
        // the same path as a pull.
        srl.autoRefresh();
    }

    @Override
    public void setUpDagger() {
        DaggerLearnProgressComponent.builder()
                .learnProgressModules(new LearnProgressModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void learnPageSuccess(LearnProgressEntity entity) {
        // Both are ended whatever the code, because this answer may belong to either a refresh or
        // a load-more.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null && entity.getData().getRecords() != null) {
                    // pageNo is 1 only for a refresh answer, so the old rows go before the new
                    // ones are added.
                    if (pageNo == 1) {
                        courses.clear();
                    }
                    // Overwritten on each page, so the load-more check follows the server's latest
                    // count.
                    total = entity.getData().getTotal();
                    courses.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty list after success shows the empty view and leaves pageNo at 1.
                    if (courses.isEmpty()) {
                        adapter.setEmptyView(ListEmptyHelper.getUtilsTools()
                                .getEmptyView(this, R.mipmap.mine_empty, getString(R.string.mine_no_course)));
                    } else if (!entity.getData().getRecords().isEmpty()) {
                        pageNo++;
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // Clears the saved token, then opens HomeActivity with CLEAR_TOP, which drops
                // activities above an existing instance, with LoginActivity on top, and closes
                // this screen.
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
    public void learnPageError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // The list, total and pageNo stay as they were, so a retry asks for the same page.
        LogX.e(TAG, msg);
    }
}
