/*
 * Shows a paged, pull-to-refresh list of questions for one of two list types chosen by the launch
 * extra, and opens a detail screen for a tapped row. Refresh and load-more gestures call the
 * injected presenter with the shared pageNo. The view callbacks either replace or append the
 * returned records and then advance pageNo. The detail screen's result either patches one row's
 * status or reloads the whole list. An auth-failure reply clears the stored token and sends the
 * user to the login screen.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerQuestionListComponent;
import com.lordenor.teachexpert.di.modules.QuestionListModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.adapter.QAAdapter;
import com.lordenor.teachexpert.ui.qa.contract.QuestionListContract;
import com.lordenor.teachexpert.ui.qa.entity.MyQAListEntity;
import com.lordenor.teachexpert.ui.qa.entity.QABean;
import com.lordenor.teachexpert.ui.qa.presenter.QuestionListPresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends BaseActivity<QuestionListPresenter> implements
        QuestionListContract.QuestionListIView, View.OnClickListener {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.q_a_srl)
    SmartRefreshLayout srl;

    @BindView(R.id.q_a_rv)
    RecyclerView rv;

    /**
     * Next page to request: reset to 1 on refresh and incremented by a success callback whenever
     * the list is non-empty after appending.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * The adapter is built on this same list instance, so every clear or addAll here must be
     * followed by a notify call to show on screen.
     */
    private List<QABean> qaBeans;

    private int type = 0;  // 0未解决；1我的问题

    private QAAdapter adapter;

    private final int DETAIL_REQUEST = 100;

    /**
     * Index of the last tapped row, -1 until a tap, used by onActivityResult to update just that
     * row.
     */
    private int currentPos = -1;

    @Override
    public int layoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    public void initView() {
        title.setText("问题列表");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        qaBeans = new ArrayList<>();
        adapter = new QAAdapter(qaBeans);
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no network no request is sent, so the header is closed directly; otherwise
                // the spinner would keep running.
                if (isNetworkAvailable()) {
                    // Back to the first page; the success callback then clears the list instead of
                    // appending to it.
                    pageNo = 1;
                    if (type == 1) {
                        Presenter.myQuestionPage(pageNo, pageSize);
                    } else {
                        Presenter.questionNotReplyPage(pageNo, pageSize);
                    }
                } else {
                    srl.finishRefresh();
                }
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reuses pageNo as the last success left it, so it asks for the page
                // after the ones already shown.
                if (isNetworkAvailable()) {
                    if (type == 1) {
                        Presenter.myQuestionPage(pageNo, pageSize);
                    } else {
                        Presenter.questionNotReplyPage(pageNo, pageSize);
                    }
                } else {
                    srl.finishLoadMore();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Saved before leaving so the returned status can be written back to this row.
                currentPos = i;
                Intent intent = new Intent(QuestionListActivity.this, AskActivity.class);
                intent.putExtra("questionId", qaBeans.get(i).getId());
                startActivityForResult(intent, DETAIL_REQUEST);

            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the more icon reacts; clicks on other child views are ignored.
                switch (view.getId()) {
                    case R.id.more_iv:
                        showDeleteWin(view, i);
                        break;
                }
            }
        });
    }

    private void showDeleteWin(View view, int i) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.win_qa_delete, null);
        TextView deleteTv = contentView.findViewById(R.id.delete_tv);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("delete");
            }
        });
        // The bubble is anchored under the tapped icon, with a Y offset of -15, over a transparent
        // background.
        new BubbleDialog(this)
                .setBubbleContentView(contentView)
                .setClickedView(view)
                .setBubbleLayout((BubbleLayout) LayoutInflater.from(this).inflate(R.layout.bubble_layout, null))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(-15)
                .setTransParentBackground()
                .show();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        // With no extra this is 1, not the field's initial 0, so the default launch shows type 1.
        type = getIntent().getIntExtra("type", 1);
        // Starts the refresh animation, which runs the refresh listener and loads page 1.
        srl.autoRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setUpDagger() {
        // The module is given this activity as its view; injection fills the Presenter field that
        // the listeners use.
        DaggerQuestionListComponent.builder()
                .questionListModules(new QuestionListModules(this)).build()
                .Inject(this);
    }

    @Override
    public void myQuestionPageSuccess(MyQAListEntity entity) {
        // One callback serves both refresh and load-more, so both indicators are closed whichever
        // one started the request.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null) {
                    if (entity.getData().getRecords() != null) {
                        // Page 1 replaces the list; later pages are appended after the rows
                        // already shown.
                        if (pageNo == 1) {
                            qaBeans.clear();
                        }
                        qaBeans.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        // The empty view is set only when the list holds no rows at all after the
                        // append.
                        if (qaBeans.size() == 0) {
                            adapter.setEmptyView(ListEmptyHelper.getUtilsTools()
                                    .getEmptyView(this, R.mipmap.no_q_a, "暂无问答"));
                        } else {
                            // Example: refresh loads 10 rows with pageNo 1, which becomes 2;
                            // load-more then requests page 2 and, after appending, pageNo becomes
                            // 3.
                            pageNo++;
                        }
                    }
                }
                break;
            // The token is blanked, then Home is restarted with CLEAR_TOP and Login is stacked
            // above it, so backing out of login lands on Home; finish drops this screen.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
        }
    }

    @Override
    public void myQuestionPageError(String message) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // Failures are only logged; the list and pageNo stay as they were, so the next gesture
        // asks for the same page again.
        LogX.e(TAG, message);
    }

    /**
     * Same handling as myQuestionPageSuccess, applied to replies for the other list type.
     */
    @Override
    public void questionNotReplyPageSuccess(MyQAListEntity entity) {
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null) {
                    if (entity.getData().getRecords() != null) {
                        if (pageNo == 1) {
                            qaBeans.clear();
                        }
                        qaBeans.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if (qaBeans.size() == 0) {
                            adapter.setEmptyView(ListEmptyHelper.getUtilsTools()
                                    .getEmptyView(this, R.mipmap.no_q_a, "暂无问答"));
                        } else {
                            pageNo++;
                        }
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
        }
    }

    @Override
    public void questionNotReplyPageError(String message) {
        srl.finishRefresh();
        srl.finishLoadMore();
        LogX.e(TAG, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any return from the detail screen that carries data is
        // handled.
        if (requestCode == DETAIL_REQUEST && data != null) {
            if (type == 1) {  // 我的
                // If the detail screen reports a change, the whole list is fetched again from page
                // 1.
                if (data.getBooleanExtra("reported", false)) {
                    srl.autoRefresh();
                } else {
                    // The bounds check guards against a refresh that has shrunk the list since the
                    // tap.
                    if (currentPos >= 0 && currentPos < qaBeans.size()) {
                        // A missing extra gives status 0.
                        int status = data.getIntExtra("answer_status", 0);
                        qaBeans.get(currentPos).setStatus(status);
                        adapter.notifyItemChanged(currentPos);
                    }
                }
            } else {  // 问题
                // For the other list type, every return with data reloads the list from page 1.
                srl.autoRefresh();
            }
        }
    }
}
