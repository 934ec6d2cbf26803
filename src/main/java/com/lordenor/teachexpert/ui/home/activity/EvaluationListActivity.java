/*
 * Shows the evaluations page by page, with pull to refresh and pull up for more. initView binds
 * the adapter to the evaluations list. initListener needs the srl and adapter that initView sets,
 * and it wires refresh (back to page 1) and load more to load. initData's autoRefresh starts the
 * first refresh. load asks the presenter for pageNo, and getEvaluationByPageSuccess or
 * getEvaluationByPageError answers it. Those callbacks end the indicators, merge the records into
 * the shared list and move pageNo on.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerEvaluationListComponent;
import com.lordenor.teachexpert.di.modules.EvaluationListModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.adapter.EvaluationAdapter;
import com.lordenor.teachexpert.ui.home.contract.EvaluationListConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationListEntity;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationListPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 听课评课: the evaluations, paged with getEvaluationByPage; a row opens EvaluationDetailActivity
 * with its "evaluationId".
 */
public class EvaluationListActivity extends BaseActivity<EvaluationListPresenter> implements EvaluationListConstract.EvaluationListIView {
    private SmartRefreshLayout srl;
    /**
     * Final so the adapter built in initView always holds this same list; it is cleared and
     * refilled in place, never replaced.
     */
    private final List<EvaluationEntity.EvaluationBean> evaluations = new ArrayList<>();
    private EvaluationAdapter adapter;
    /**
     * The next page to request: starts at 1, is set back to 1 by a refresh, and moves on only when
     * a page brings records.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public int layoutId() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    public void setUpDagger() {
        DaggerEvaluationListComponent.builder().evaluationListModules(new EvaluationListModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("听课评课");
        srl = findViewById(R.id.list_srl);
        RecyclerView rv = findViewById(R.id.list_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new EvaluationAdapter(evaluations);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting first makes the reply count as page 1, so the success callback clears the
            // old rows instead of appending.
            pageNo = 1;
            load();
        });
        // Load more reuses the current pageNo, which already points past the last page received.
        srl.setOnLoadMoreListener(refreshLayout -> load());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(this, EvaluationDetailActivity.class);
            // position indexes evaluations, the same list the adapter shows, so row and id match.
            intent.putExtra("evaluationId", evaluations.get(position).getId());
            startActivity(intent);
        });
    }

    private void load() {
        if (isNetworkAvailable()) {
            Presenter.getEvaluationByPage(pageNo, pageSize);
        } else {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        srl.autoRefresh();
    }

    @Override
    public void getEvaluationByPageSuccess(EvaluationListEntity entity) {
        // Both indicators end whatever the result code, so none is left spinning on an error code.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null && entity.getData().getRecords() != null) {
                    // Page 1 replaces the list; later pages append.
                    if (pageNo == 1) {
                        evaluations.clear();
                    }
                    evaluations.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty page leaves pageNo alone, so the next load more asks for the same
                    // page again.
                    if (!entity.getData().getRecords().isEmpty()) {
                        pageNo++;
                    }
                    // Load more stays on only while fewer rows are held than the server total:
                    // with a total of 25, pages of 10, 10 and 5 give 10, 20, then 25 rows, and the
                    // third reply switches it off.
                    srl.setEnableLoadMore(evaluations.size() < entity.getData().getTotal());
                }
                break;
            // The session is rejected: the message is shown, the token emptied, and the user sent
            // to login on top of the home screen.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // startActivities starts the array in order, so LoginActivity ends up above
                // HomeActivity, which FLAG_ACTIVITY_CLEAR_TOP brings to the top of the back stack.
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void getEvaluationByPageError(String msg) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // A failed request is only logged; the rows and pageNo stay as they were.
        LogX.e(TAG, msg);
    }
}
