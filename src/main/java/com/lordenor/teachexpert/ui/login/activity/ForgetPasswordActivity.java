/*
 * Runs the first step of a password reset. The user enters a phone number, asks the server for a
 * verification code through the injected presenter, and types a check code drawn on this screen
 * before moving on. onClick routes every bound tap. checkPhone and checkInfo validate the fields
 * in order, and generateCode keeps the code field matched to the image shown. The phone number and
 * verification code go to ChangePasswordActivity, and onActivityResult closes this screen once
 * that activity reports success.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerForgetPasswordComponent;
import com.lordenor.teachexpert.di.modules.ForgetPasswordModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter;
import com.lordenor.teachexpert.utils.CodeUtils;
import com.lordenor.teachexpert.utils.CountDownTextView;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;

/**
 * Serves as the view side of ForgetPasswordContract; the Presenter it calls comes from
 * BaseActivity and is filled through setUpDagger.
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter>
        implements ForgetPasswordContract.ForgetPasswordIView, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_cancel)
    ImageView phoneCancel;
    @BindView(R.id.code_cancel)
    ImageView codeCancel;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code)
    CountDownTextView getCode;
    @BindView(R.id.code_local_iv)
    ImageView codeLocalIv;
    @BindView(R.id.code_local_cancel)
    ImageView codeLocalCancel;
    @BindView(R.id.code_local_et)
    EditText codeLocalEt;
    /**
     * Text of the check code now shown in codeLocalIv; each generateCode call replaces it, and
     * checkInfo compares against it.
     */
    private String code;

    /**
     * Request code for ChangePasswordActivity, matched in onActivityResult so results of other
     * requests are ignored.
     */
    private final int CHANGE_PASSWORD = 105;

    @Override
    public int layoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // Moves the back icon down by the status bar height so it sits below the status bar; the
        // cast needs the icon's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) back.getLayoutParams();
        layoutParams.topMargin = UtilsTools.getStatusBarHeight(this);
        back.setLayoutParams(layoutParams);

        // Draws the first check code here so code is set before any confirm tap reaches checkInfo.
        generateCode();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each of the three watchers shows its field's clear icon while the field holds text and
        // hides it once emptied; for example, deleting the last digit hides phoneCancel.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() == 0) {
                    phoneCancel.setVisibility(View.GONE);
                } else {
                    phoneCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() == 0) {
                    codeCancel.setVisibility(View.GONE);
                } else {
                    codeCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        codeLocalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() == 0) {
                    codeLocalCancel.setVisibility(View.GONE);
                } else {
                    codeLocalCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module bound to this view and injects the activity, which
        // sets the presenter that onClick uses.
        DaggerForgetPasswordComponent.builder().forgetPasswordModules(new ForgetPasswordModules(this)).build().Inject(this);
    }

    @OnClick({R.id.back, R.id.phone_cancel, R.id.code_cancel, R.id.get_code, R.id.code_local_iv, R.id.code_local_cancel, R.id.confirm_bt})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phone_cancel:
                phoneEt.setText("");
                break;
            case R.id.code_cancel:
                codeEt.setText("");
                break;
            case R.id.get_code:
                // The 60000 ms (60 s) countdown starts before the request is sent. If the request
                // fails, getModifyCodeError stops it so the code can be asked for again.
                if (checkPhone() && isNetworkAvailable()) {
                    getCode.setCountDownMillis(60000);
                    getCode.start();
                    Presenter.getModifyCode(new CodeBody(4, phoneEt.getText().toString().trim()));
                }
                break;
            case R.id.code_local_iv:
                // Tapping the image draws a new code, so text typed for the old image fails the
                // comparison unless it happens to match the new one.
                generateCode();
                break;
            case R.id.code_local_cancel:
                codeLocalEt.setText("");
                break;
            case R.id.confirm_bt:
                // The verification code is only checked for being non-empty here; it goes to
                // ChangePasswordActivity with the phone under the extras "phone" and "verifyCode".
                if (checkInfo()) {
                    Intent intent = new Intent(this, ChangePasswordActivity.class);
                    intent.putExtra("phone", phoneEt.getText().toString().trim());
                    intent.putExtra("verifyCode", codeEt.getText().toString().trim());
                    startActivityForResult(intent, CHANGE_PASSWORD);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false with a toast when the phone field is null or blank after trimming ("  " counts
     * as blank), or when UtilsTools.isMobileNO rejects the trimmed text.
     */
    private boolean checkPhone() {
        if (phoneEt.getText() == null || "".equals(phoneEt.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!UtilsTools.isMobileNO(phoneEt.getText().toString().trim())) {
            ToastUtils.showShort("手机号错误");
            return false;
        }
        return true;
    }

    /**
     * Stops at the first failing field so only one toast appears, in this order: phone,
     * verification code present, check code present, check code match.
     */
    private boolean checkInfo() {
        if (checkPhone()) {
            if (codeEt.getText() == null || codeEt.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入验证码");
                return false;
            }
            if (codeLocalEt.getText() == null || codeLocalEt.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入校验码");
                return false;
            }
            // Case is ignored, so with code "aB3x" the entry "AB3X" passes while "aB3" fails.
            if (!codeLocalEt.getText().toString().trim().equalsIgnoreCase(code)) {
                ToastUtils.showShort("校验码错误");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the text from the same CodeUtils instance right after drawing the bitmap and stores it
     * in code before the image is swapped in; the text also goes to the debug log.
     */
    private void generateCode() {
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        code = CodeUtils.getInstance().getCode();
        codeLocalIv.setImageBitmap(bitmap);
        LogX.d(TAG, "current code:" + code);
    }

    @Override
    public void getModifyCodeSuccess(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            // Nothing to do on success because the countdown started in onClick is already
            // running.
            case WebCode.SUCCESS:
                break;
            // On an auth failure the saved token is blanked, then HomeActivity is started with
            // FLAG_ACTIVITY_CLEAR_TOP, which drops activities above an existing HomeActivity, and
            // LoginActivity is placed on top of it before this screen finishes.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(baseResult.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                ToastUtils.showShort(baseResult.getMessage());
                break;
        }
    }

    @Override
    public void getModifyCodeError(String msg) {
        // The error text is only logged, not shown to the user.
        LogX.e(TAG, msg);
        getCode.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not inspected; the screen closes only when the returned intent has
        // change_password_success set to true, and a null intent leaves it open.
        if (requestCode == CHANGE_PASSWORD && data != null) {
            if (data.getBooleanExtra("change_password_success", false))
                finish();
        }
    }
}
