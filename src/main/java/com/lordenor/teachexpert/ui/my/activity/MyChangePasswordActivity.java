/*
 * Collects a phone number and a verification code for a password change and passes them to
 * MyConfirmPasswordActivity; this screen sends no change request itself. The get-code button
 * checks the phone, starts a 60-second countdown and asks the presenter for a code.
 * getModifyCodeSuccess only acts on failure codes, and an auth failure clears the token and
 * restarts at HomeActivity with LoginActivity on top. The next button checks the phone and a
 * non-empty code, then starts the second screen for a result, and onActivityResult closes this
 * screen when that step succeeds.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerForgetPasswordComponent;
import com.lordenor.teachexpert.di.modules.ForgetPasswordModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter;
import com.lordenor.teachexpert.utils.CountDownTextView;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;

/**
 * Changing the password while logged in, step 1: the phone (the saved account when it is a mobile
 * number) and a code sent to it; MyConfirmPasswordActivity then takes the new password.
 */
public class MyChangePasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordIView, View.OnClickListener {
    /**
     * Request code that onActivityResult matches to recognise the second step's answer.
     */
    private final int CHANGE_PASSWORD = 105;
    private EditText phoneEt;
    private EditText codeEt;
    private CountDownTextView getCode;

    @Override
    public int layoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void setUpDagger() {
        DaggerForgetPasswordComponent.builder().forgetPasswordModules(new ForgetPasswordModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.my_password);
        ((TextView) findViewById(R.id.confirm_bt)).setText(R.string.login_next);
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        getCode = findViewById(R.id.get_code);
        // The phone is prefilled only when the saved account passes isMobileNO; otherwise the
        // field starts empty.
        String account = SPUtils.getSPUtils().getAccount();
        if (UtilsTools.isMobileNO(account)) {
            phoneEt.setText(account);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.confirm_bt).setOnClickListener(this);
        getCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                // Type 4, as for a forgotten password: modifyPasswordByCode checks that code.
                if (checkPhone() && isNetworkAvailable()) {
                    // The countdown starts before the request is sent, and nothing here stops it
                    // when the send fails.
                    getCode.setCountDownMillis(60000);
                    getCode.start();
                    Presenter.getModifyCode(new CodeBody(4, phoneEt.getText().toString().trim()));
                }
                break;
            case R.id.confirm_bt:
                // The code is not verified here; it only has to be non-empty, and it goes to the
                // next screen with the phone.
                if (checkPhone()) {
                    if (codeEt.getText().toString().trim().isEmpty()) {
                        ToastUtils.showShort("请输入验证码");
                        // Leaves the switch, so no screen opens without a code.
                        break;
                    }
                    Intent intent = new Intent(this, MyConfirmPasswordActivity.class);
                    intent.putExtra("phone", phoneEt.getText().toString().trim());
                    intent.putExtra("verifyCode", codeEt.getText().toString().trim());
                    // Started for a result so this screen can close once the change succeeds.
                    startActivityForResult(intent, CHANGE_PASSWORD);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toasts the first problem found and returns false: an empty field is checked before a number
     * that isMobileNO rejects.
     */
    private boolean checkPhone() {
        String phone = phoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!UtilsTools.isMobileNO(phone)) {
            ToastUtils.showShort("手机号错误");
            return false;
        }
        return true;
    }

    @Override
    public void getModifyCodeSuccess(BaseResult result) {
        // A successful send shows nothing; only the auth failure and other non-success codes are
        // handled.
        if (result.getCode() == WebCode.AUTH_EXCEPTION) {
            ToastUtils.showShort(result.getMessage());
            // Clears the saved token and puts LoginActivity on top of HomeActivity, which
            // CLEAR_TOP brings back without the activities above it.
            SPUtils.getSPUtils().setToken("");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
            finish();
        } else if (result.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void getModifyCodeError(String msg) {
        // Only logged; the countdown keeps running.
        LogX.e(TAG, msg);
    }

    /**
     * MyConfirmPasswordActivity answers RESULT_OK once the password is changed; both screens close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed second step leaves this screen open with the phone and code still
        // filled in.
        if (requestCode == CHANGE_PASSWORD && resultCode == RESULT_OK) {
            finish();
        }
    }
}
