/*
 * Shows one question and its expert answer. initData reads the question id from the launching
 * intent and asks the presenter for details; the presenter replies through questionDetailSuccess
 * or questionDetailError, and updateView copies the returned QABean into the text views and into
 * two three-column attachment grids. The grid adapters are built in initView over lists the
 * activity keeps and later clears and refills, so initView must run before initListener and before
 * any result arrives. Tapping a video item in either grid plays it through PictureSelector, and an
 * auth error clears the stored token and sends the user to login.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerAnswerComponent;
import com.lordenor.teachexpert.di.modules.AnswerModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.adapter.QAPicAdapter;
import com.lordenor.teachexpert.ui.qa.contract.AnswerConstract;
import com.lordenor.teachexpert.ui.qa.entity.AnswerBean;
import com.lordenor.teachexpert.ui.qa.entity.MyQAEntity;
import com.lordenor.teachexpert.ui.qa.entity.QABean;
import com.lordenor.teachexpert.ui.qa.entity.ResourcesBean;
import com.lordenor.teachexpert.ui.qa.presenter.AnswerPresenter;
import com.lordenor.teachexpert.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity<AnswerPresenter> implements AnswerConstract.AnswerIView, View.OnClickListener {
    /**
     * Id of the question on screen, read from the "questionId" intent extra.
     */
    private int questionId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.expert_icon)
    ImageView expertIcon;
    @BindView(R.id.expert_name)
    TextView expertName;
    @BindView(R.id.ask_time)
    TextView askTime;
    @BindView(R.id.answer_title)
    TextView answerTitle;
    @BindView(R.id.answer_detail)
    TextView answerDetail;
    @BindView(R.id.expert_detail)
    TextView expertDetail;
    @BindView(R.id.answer_pic_rv)
    RecyclerView answerRv;
    @BindView(R.id.ask_pic_rv)
    RecyclerView askRv;

    /**
     * Backing list of answerAdapter. The same instance is kept for the activity's life and is
     * cleared and refilled in place, so the adapter shows the new items after
     * notifyDataSetChanged.
     */
    private List<ResourcesBean> resourcesBeans;
    /**
     * Backing list of askAdapter, handled the same way but holding the question's own attachments.
     */
    private List<ResourcesBean> askResources;
    private QAPicAdapter answerAdapter;
    private QAPicAdapter askAdapter;
    /**
     * Last question loaded with a SUCCESS code and non-null data; while it is null, updateView
     * does nothing.
     */
    private QABean qaBean;
    private AnswerBean answerBean;

    @Override
    public int layoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView() {
        title.setText("问答");
        // Three columns with vertical scrolling: five attachments, for example, fill one row of
        // three and a second row of two.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        answerRv.setLayoutManager(manager);
        resourcesBeans = new ArrayList<>();
        answerAdapter = new QAPicAdapter(resourcesBeans);
        answerRv.setAdapter(answerAdapter);


        // Second grid for the question's attachments, with its own layout manager because one
        // layout manager cannot serve two RecyclerViews.
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        askRv.setLayoutManager(manager1);
        askResources = new ArrayList<>();
        askAdapter = new QAPicAdapter(askResources);
        askRv.setAdapter(askAdapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);

        // Only items whose type equals AskHelper.VIDEO_TYPE respond to a tap. The position indexes
        // askResources directly because that list is the adapter's data.
        askAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (AskHelper.VIDEO_TYPE.equals(askResources.get(position).getType())) {
                    LogX.d(TAG, "video path:" + askResources.get(position).getUrl());
                    // 预览视频
                    PictureSelector.create(AnswerActivity.this).externalPictureVideo(askResources.get(position).getUrl());
                }
            }
        });
        // Same video-only handling for the answer's attachments, indexing resourcesBeans.
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (AskHelper.VIDEO_TYPE.equals(resourcesBeans.get(position).getType())) {
                    LogX.d(TAG, "video path:" + resourcesBeans.get(position).getUrl());
                    // 预览视频
                    PictureSelector.create(AnswerActivity.this).externalPictureVideo(resourcesBeans.get(position).getUrl());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent to the presenter.
        questionId = getIntent().getIntExtra("questionId", 0);
        // Set true before the request and reset to false in both questionDetailSuccess and
        // questionDetailError.
        loadData = true;
        if (isNetworkAvailable()) {
            // Without a network nothing is requested, so the views keep their layout defaults.
            Presenter.questionDetail(questionId);
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the component with an AnswerModules bound to this activity, then injects this
        // activity.
        DaggerAnswerComponent.builder().answerModules(new AnswerModules(this)).build().Inject(this);
    }


    /**
     * Question fields are refreshed each time qaBean is set. The answer section changes only when
     * the question has an answer, so a question without one leaves expertDetail and the answer
     * grid as they were. A null resource list leaves its grid empty because the list is cleared
     * first.
     */
    private void updateView() {
        if (qaBean != null) {
            // The expert name comes from stored preferences, not from the response.
            expertName.setText(SPUtils.getSPUtils().getProfessorName());
            askTime.setText(qaBean.getCreateTime());
            answerTitle.setText(qaBean.getTitle());
            answerDetail.setText(qaBean.getContent());
            askResources.clear();
            if (qaBean.getResources() != null)
                askResources.addAll(qaBean.getResources());
            askAdapter.notifyDataSetChanged();
            if (qaBean.getAnswer() != null) {
                answerBean = qaBean.getAnswer();
                expertDetail.setText(answerBean.getContent());
                resourcesBeans.clear();
                if (answerBean.getResources() != null)
                    resourcesBeans.addAll(answerBean.getResources());
                answerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so other ids are ignored.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void questionDetailSuccess(MyQAEntity entity) {
        loadData = false;
        // Any code other than SUCCESS and AUTH_EXCEPTION only shows the server's message.
        switch (entity.getCode()) {
            case WebCode.SUCCESS: // 获取成功
                // A SUCCESS response with null data changes nothing on screen.
                if (entity.getData() != null) {
                    qaBean = entity.getData();
                    updateView();
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // Clears the stored token so the next screen starts signed out.
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(AnswerActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // startActivities places LoginActivity above HomeActivity, so leaving login lands
                // on home. CLEAR_TOP removes any activities above an existing HomeActivity
                // instance.
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void questionDetailError(String error) {
        // Errors are only logged and the flag reset; the screen keeps whatever it showed before.
        LogX.e(TAG, error);
        loadData = false;
    }
}
