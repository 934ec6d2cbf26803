/*
 * Shows one evaluation and lets the expert write and save an answer to it. initData sends two
 * independent requests, one for the evaluation text and one for any saved answer. Their replies
 * fill separate views, so they may arrive in either order. The save button trims the edit box and
 * sends its text only when it is non-empty and the device is online. Each success callback filters
 * the reply through handled() before touching views, and failures are only logged.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerEvaluationDetailComponent;
import com.lordenor.teachexpert.di.modules.EvaluationDetailModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.contract.EvaluationDetailConstract;
import com.lordenor.teachexpert.ui.home.entity.EvaluationDetailEntity;
import com.lordenor.teachexpert.ui.home.entity.EvaluationEntity;
import com.lordenor.teachexpert.ui.home.presenter.EvaluationDetailPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * 评课详情 for the "evaluationId" extra: the evaluation (getEvaluationById), the expert's saved
 * answer in the edit box (getAnswerByEvaluationId), and saving it (saveGuardianAnswer).
 */
public class EvaluationDetailActivity extends BaseActivity<EvaluationDetailPresenter> implements EvaluationDetailConstract.EvaluationDetailIView, View.OnClickListener {
    private TextView title;
    private TextView time;
    private TextView content;
    private EditText answer;
    /**
     * Taken from the intent extra, 0 when it is missing, and used by all three requests.
     */
    private int evaluationId;

    @Override
    public int layoutId() {
        return R.layout.activity_evaluation_detail;
    }

    @Override
    public void setUpDagger() {
        DaggerEvaluationDetailComponent.builder().evaluationDetailModules(new EvaluationDetailModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("评课详情");
        title = findViewById(R.id.evaluation_title);
        time = findViewById(R.id.evaluation_time);
        content = findViewById(R.id.evaluation_content);
        answer = findViewById(R.id.evaluation_answer);
    }

    @Override
    public void initListener() {
        // Only the save button is registered, so onClick needs no view-id check.
        findViewById(R.id.evaluation_save).setOnClickListener(this);
    }

    @Override
    public void initData() {
        evaluationId = getIntent().getIntExtra("evaluationId", 0);
        // If offline, BaseActivity's no-network popup appears, and its refresh button reruns this
        // method, sending both requests again.
        if (isNetworkAvailable()) {
            Presenter.getEvaluationById(evaluationId);
            Presenter.getAnswerByEvaluationId(evaluationId);
        }
    }

    @Override
    public void onClick(View view) {
        // Whitespace is trimmed, so a box holding only spaces counts as empty, and the trimmed
        // text is what gets saved.
        String text = answer.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请填写评课内容");
        } else if (isNetworkAvailable()) {
            Presenter.saveGuardianAnswer(evaluationId, text);
        }
    }

    /**
     * True unless the reply is 20000: its message is shown, and on 10013 (token expired) Home opens
     * with Login on top, as on the other screens; replies after that are dropped.
     */
    private boolean handled(int code, String message) {
        if (code == WebCode.SUCCESS) {
            return false;
        }
        // For example, if both load replies carry 10013, the first starts Login and finishes the
        // screen. The second stops here, with no second toast and no second Login.
        if (isFinishing()) {
            return true;
        }
        ToastUtils.showShort(message);
        if (code == WebCode.AUTH_EXCEPTION) {
            SPUtils.getSPUtils().setToken("");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
            finish();
        }
        return true;
    }

    @Override
    public void getEvaluationByIdSuccess(EvaluationEntity entity) {
        // An error reply or missing data leaves the three fields as laid out.
        if (!handled(entity.getCode(), entity.getMessage()) && entity.data != null) {
            title.setText(entity.data.getTitle());
            time.setText(entity.data.getCreateTime());
            content.setText(entity.data.getContent());
        }
    }

    @Override
    public void getEvaluationByIdError(String msg) {
        LogX.e(TAG, msg);
    }

    @Override
    public void getAnswerByEvaluationIdSuccess(EvaluationDetailEntity entity) {
        if (!handled(entity.getCode(), entity.getMessage()) && entity.data != null) {
            // Replaces the edit box content with the saved answer when the reply arrives,
            // including anything typed before then.
            answer.setText(entity.data.getAnswer());
        }
    }

    @Override
    public void getAnswerByEvaluationIdError(String msg) {
        LogX.e(TAG, msg);
    }

    @Override
    public void saveGuardianAnswerSuccess(ObjectBaseResult result) {
        if (!handled(result.getCode(), result.getMessage())) {
            // The server's message serves as the confirmation, and the edit box keeps its text.
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void saveGuardianAnswerError(String msg) {
        LogX.e(TAG, msg);
    }
}
