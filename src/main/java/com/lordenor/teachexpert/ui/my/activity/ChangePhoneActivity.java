/*
 * Validates the new number, requests a code for it and submits the change, then reacts to each
 * server reply. The get-code button checks the number, starts a 60-second countdown and calls
 * getModifyCode with type CHANGE_PHONE. Confirm checks the number again, requires a non-empty code
 * and calls updateProfessorPhone. Replies with code AUTH_EXCEPTION go through loginAgain, other
 * failures are toasted, and transport errors are only logged.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerChangePhoneComponent;
import com.lordenor.teachexpert.di.modules.ChangePhoneModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;
import com.lordenor.teachexpert.ui.my.entity.ChangePhoneBody;
import com.lordenor.teachexpert.ui.my.presenter.ChangePhonePresenter;
import com.lordenor.teachexpert.utils.CountDownTextView;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;

/**
 * Changes the expert's phone number: the new number, a code sent to it, then updateProfessorPhone.
 * On success the number is saved as the account, which ChangeInfoActivity shows on resume.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneConstract.ChangePhoneIView, View.OnClickListener {
    /**
     * Code type of getModifyCode for a phone change (4 forgotten password, 5 login).
     */
    private static final int CHANGE_PHONE = 6;
    private EditText phoneEt;
    private EditText codeEt;
    /**
     * The get-code button, which both sends the code request and shows the countdown.
     */
    private CountDownTextView getCode;

    @Override
    public int layoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void setUpDagger() {
        DaggerChangePhoneComponent.builder().changePhoneModules(new ChangePhoneModules(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("修改手机号");
        ((TextView) findViewById(R.id.confirm_bt)).setText(R.string.my_confirm);
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        getCode = findViewById(R.id.get_code);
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
                // checkPhone runs first, so a bad number is reported even offline; the countdown
                // starts only when both checks pass.
                if (checkPhone() && isNetworkAvailable()) {
                    // The countdown is set to 60000 ms (60 s) and started before the request is
                    // sent, so it runs even if sending fails.
                    getCode.setCountDownMillis(60000);
                    getCode.start();
                    Presenter.getModifyCode(new CodeBody(CHANGE_PHONE, phoneEt.getText().toString().trim()));
                }
                break;
            case R.id.confirm_bt:
                // The number is checked before the code, so an empty or invalid number is reported
                // first; the code is checked only for being non-empty, and its format is left to
                // the server.
                if (checkPhone()) {
                    String code = codeEt.getText().toString().trim();
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请输入验证码");
                    } else if (isNetworkAvailable()) {
                        // Sends the trimmed number and code; confirm does not depend on the
                        // countdown, so it works whether or not a code was requested in this
                        // session.
                        Presenter.updateProfessorPhone(new ChangePhoneBody(phoneEt.getText().toString().trim(), code));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only for a non-empty trimmed number that UtilsTools.isMobileNO accepts; for
     * example, input of only spaces trims to empty and shows the first toast.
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

    /**
     * Code 10013: clears the token and opens HomeActivity with LoginActivity on top.
     */
    private void loginAgain(String message) {
        ToastUtils.showShort(message);
        SPUtils.getSPUtils().setToken("");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starting both intents together puts LoginActivity above HomeActivity, and CLEAR_TOP on
        // the home intent drops activities above an existing HomeActivity, so back from login
        // lands on home.
        startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
        finish();
    }

    @Override
    public void getModifyCodeSuccess(BaseResult result) {
        // Only failures are acted on; a successful send shows nothing here.
        if (result.getCode() == WebCode.AUTH_EXCEPTION) {
            loginAgain(result.getMessage());
        } else if (result.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void getModifyCodeError(String msg) {
        // Transport errors are only logged; the countdown keeps running and no message is shown.
        LogX.e(TAG, msg);
    }

    @Override
    public void updateProfessorPhoneSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                ToastUtils.showShort(result.getMessage());
                // Reads the field at reply time, trimmed as at send time, and stores it through
                // SPUtils.setAccount before closing.
                SPUtils.getSPUtils().setAccount(phoneEt.getText().toString().trim());
                finish();
                break;
            case WebCode.AUTH_EXCEPTION:
                loginAgain(result.getMessage());
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void updateProfessorPhoneError(String msg) {
        // Only logged; the screen stays open with its input, so confirm can be pressed again.
        LogX.e(TAG, msg);
    }
}
