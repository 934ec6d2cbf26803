/*
 * Takes the new password twice and sends it, together with the phone and code read from the intent
 * in initData, through the presenter. onClick checks the two fields locally before making a
 * request; modifyPasswordByCodeSuccess reports the result. On success it returns RESULT_OK and
 * finishes, which MyChangePasswordActivity waits for before closing too; an auth failure clears
 * the token and restarts at HomeActivity with LoginActivity on top.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerChangePasswordComponent;
import com.lordenor.teachexpert.di.modules.ChangePasswordModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * Changing the password while logged in, step 2: the new password twice, then
 * modifyPasswordByCode with the phone and code of step 1 (extras "phone", "verifyCode").
 */
public class MyConfirmPasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.ChangePasswordIView, View.OnClickListener {
    private EditText passwordEt;
    private EditText confirmPasswordEt;
    /**
     * Both are null when the extra is absent and are placed into ModifyPasswordBody as they are.
     */
    private String phone;
    private String code;

    @Override
    public int layoutId() {
        return R.layout.activity_my_confirm_password;
    }

    @Override
    public void setUpDagger() {
        DaggerChangePasswordComponent.builder().changePasswordModules(new ChangePasswordModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("设置新密码");
        passwordEt = findViewById(R.id.password_et);
        confirmPasswordEt = findViewById(R.id.confirm_password_et);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.confirm_bt).setOnClickListener(this);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("verifyCode");
    }

    @Override
    public void onClick(View view) {
        // Any click other than back counts as confirm; only back and confirm_bt have this
        // listener.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // Both values are trimmed, so leading and trailing spaces are dropped before comparing and
        // sending.
        String password = passwordEt.getText().toString().trim();
        String confirm = confirmPasswordEt.getText().toString().trim();
        // Checks run in order, and only the first failure is shown as a toast.
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入新密码");
        } else if (confirm.isEmpty()) {
            ToastUtils.showShort("请再次输入新密码");
        } else if (!password.equals(confirm)) {
            ToastUtils.showShort("两次密码不一致");
        } else if (isNetworkAvailable()) {
            Presenter.modifyPasswordByCode(new ModifyPasswordBody(password, phone, code));
        }
    }

    @Override
    public void modifyPasswordByCodeSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                ToastUtils.showShort(result.getMessage());
                // Set before finish so the result reaches MyChangePasswordActivity, which then
                // closes as well.
                setResult(RESULT_OK);
                finish();
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                // Clears the saved token and opens LoginActivity above HomeActivity, with
                // CLEAR_TOP dropping whatever was above an existing HomeActivity.
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void modifyPasswordByCodeError(String msg) {
        // Only logged; the fields keep their text, so the user can try again.
        LogX.e(TAG, msg);
    }
}
