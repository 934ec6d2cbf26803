/*
 * Trims the typed feedback and refuses empty text with a toast; otherwise, when the network is
 * available, it wraps the text in a FeedbackBean and calls addOpinionPage. The reply decides
 * whether the screen closes, routes to login or only shows the server's message. The view fields
 * come from annotation binding, and the presenter comes from the feedback component.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFeedbackComponent;
import com.lordenor.teachexpert.di.modules.FeedbackModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.contract.FeedbackContract;
import com.lordenor.teachexpert.ui.my.entity.FeedbackBean;
import com.lordenor.teachexpert.ui.my.presenter.FeedbackPresenter;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * 意见反馈: one text sent with addOpinionPage; the screen closes once the server has it.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackIView {

    /**
     * These four fields must be bound before initView and initListener run, as both use them
     * without null checks.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.feedback_submit)
    Button submit;

    @Override
    public int layoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        title.setText(R.string.mine_feedback);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
        submit.setOnClickListener(v -> {
            String content = feedbackEt.getText().toString().trim();
            // TextUtils.isEmpty on the trimmed text rejects both an empty field and one of only
            // spaces.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // With no network nothing is sent, and the text stays in the field.
            if (isNetworkAvailable()) {
                FeedbackBean body = new FeedbackBean();
                body.setContent(content);
                Presenter.addOpinionPage(body);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        DaggerFeedbackComponent.builder()
                .feedbackModules(new FeedbackModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void addOpinionPageSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            // Shows the server's message and closes; the text is not kept anywhere.
            case WebCode.SUCCESS:
                ToastUtils.showShort(result.getMessage());
                finish();
                break;
            // Clears the saved token, starts HomeActivity under LoginActivity in one call, then
            // closes this screen.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            // Any other code only toasts, leaving the text so submit can be retried.
            default:
                ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void addOpinionPageError(String msg) {
        // Errors are only logged, with no toast, and the screen stays open.
        LogX.e(TAG, msg);
    }
}
