/*
 * Shows the parent consultation page: a title, a scrolling bulletin and a featured activity cover,
 * plus entries that open web pages or question lists. Each time the fragment resumes with a
 * network, it asks the presenter for bulletin entries and for the latest activity. The presenter
 * answers through the getScroll and getActivityLatest callbacks, which fill the marquee and either
 * load the cover with Glide or hide it. Both success callbacks handle an authentication error the
 * same way, dropping the saved token and sending the user to login, and the last loaded activity
 * is kept in detailBean for the cover click.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerQAComponent;
import com.lordenor.teachexpert.di.modules.QAModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.qa.contract.QAConstract;
import com.lordenor.teachexpert.ui.qa.entity.ActivityDetailBean;
import com.lordenor.teachexpert.ui.qa.entity.ActivityHallEntity;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollBean;
import com.lordenor.teachexpert.ui.qa.entity.QAScrollEntity;
import com.lordenor.teachexpert.ui.qa.presenter.QAPresenter;
import com.lordenor.teachexpert.utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class QAFragment extends BaseFragment<QAPresenter> implements QAConstract.QAIView, View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qa_bulletin)
    MarqueeView bulletin;
    @BindView(R.id.qa_cover)
    RoundedImageView qaCover;//活动首推封面

    /**
     * Reused backing list for the marquee; getScrollSuccess writes into it, so it must exist
     * before the first response arrives.
     */
    private List<QAScrollBean> bulletins;
    /**
     * Latest activity from the last successful load; it stays unchanged when a later load fails or
     * returns no data.
     */
    private ActivityDetailBean detailBean;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_q_a, container, false);
    }

    @Override
    public void initView(View view) {
        title.setText("家长咨询");
        bulletins = new ArrayList<>();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network nothing is requested, so the page keeps whatever it showed before.
        if (!isNetworkAvailable())
            return;

        // Both requests run on every resume, so coming back to the page refreshes the bulletin and
        // the cover.
        Presenter.getScroll(10);
        Presenter.getActivityLatest();

    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        DaggerQAComponent.builder()
                .qAModules(new QAModules(this))
                .build()
                .Inject(this);
    }

    @OnClick({R.id.qa_cover, R.id.special_service_ll, R.id.ask_ll, R.id.my_question_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //活动首推
            case R.id.qa_cover:
                // Does nothing until an activity with a non-empty url has loaded.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getUrl())) {
                    Intent activityIntent = new Intent(getActivity(), WebActivity.class);
                    activityIntent.putExtra(WebActivity.WEB_TYPE, WebActivity.ACTIVITY);
                    activityIntent.putExtra(WebActivity.URL, detailBean.getUrl());
                    startActivity(activityIntent);
                }
                break;

            //特色服务
            case R.id.special_service_ll:
                Intent webIntent = new Intent(getActivity(), WebActivity.class);
                webIntent.putExtra(WebActivity.WEB_TYPE, WebActivity.SPECIAL_SERVICE);
                // Fixed address of a static image that WebActivity shows in its special-service
                // mode.
                webIntent.putExtra(WebActivity.URL, "https://assets.example/images/service_intro.jpg");
                startActivity(webIntent);
                break;

            //家长提问
            case R.id.ask_ll:
                Intent intent = new Intent(getActivity(), QuestionListActivity.class);
                // This extra tells the list screen which list to show: 2 here, 1 for the user's
                // own questions.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

            //我的问题
            case R.id.my_question_ll:
                Intent myQuestionIntent = new Intent(getActivity(), QuestionListActivity.class);
                myQuestionIntent.putExtra("type", 1);
                startActivity(myQuestionIntent);
                break;
        }
    }

    @Override
    public void getScrollSuccess(QAScrollEntity entity) {
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null) {
                    bulletins.clear();
                    bulletins.addAll(entity.getData());
                    // The marquee restarts from the refreshed list; a response without data leaves
                    // the previous entries running.
                    bulletin.startWithList(bulletins);
                }
                break;

            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // After the token is cleared, Home is launched with FLAG_ACTIVITY_CLEAR_TOP and
                // Login is stacked above it, so Login is on top and backing out of it returns to
                // Home. The hosting activity is then finished.
                SPUtils.getSPUtils().setToken("");//清空token
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivities(new Intent[]{intent, new Intent(getActivity(), LoginActivity.class)});
                getActivity().finish();
                break;

            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void getScrollError(String msg) {
        LogX.e(TAG, msg);
    }

    @Override
    public void getActivityLatestSuccess(ActivityHallEntity entity) {
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null) {
                    detailBean = entity.getData();
                    // detailBean is kept even without a cover; the hidden cover cannot be tapped,
                    // so its url goes unused then.
                    if (!TextUtils.isEmpty(entity.getData().getCover())) {
                        qaCover.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(entity.getData().getCover())
                                .placeholder(R.drawable.gray_bg)
                                .into(qaCover);

                    } else {
                        qaCover.setVisibility(View.GONE);
                    }
                } else {
                    qaCover.setVisibility(View.GONE);
                }
                break;

            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // Same logout sequence as in getScrollSuccess.
                SPUtils.getSPUtils().setToken("");//清空token
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivities(new Intent[]{intent, new Intent(getActivity(), LoginActivity.class)});
                getActivity().finish();
                break;

            default:
                // Any other code hides the cover without a toast, unlike getScrollSuccess, which
                // shows the message.
                qaCover.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getActivityLatestError(String msg) {
        LogX.e(TAG, msg);
        // A failed load hides the cover but keeps the earlier detailBean.
        qaCover.setVisibility(View.GONE);
    }
}
