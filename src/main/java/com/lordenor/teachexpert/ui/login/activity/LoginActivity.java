/*
 * Runs a login screen that offers two modes, account with password and phone with SMS code,
 * switched by changeLoginMode. A login tap runs checkLogin, then sends a LoginBody to the injected
 * Presenter. The matching success callback saves the returned token and the account captured in
 * login(), then calls Presenter.info. The info callback saves the user info, registers a push
 * alias and tag, and closes the screen. Failed code logins are counted, and from the fifth a
 * locally drawn check code is also required. A host-switch dialog, reachable only outside release
 * builds, rewrites IPConfig.testHost.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.APIService;
import com.lordenor.lib_core.Http.BaseResult;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerLoginComponent;
import com.lordenor.teachexpert.di.modules.LoginModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.login.contract.LoginContract;
import com.lordenor.teachexpert.ui.login.entity.CodeBody;
import com.lordenor.teachexpert.ui.login.entity.ExpertEntity;
import com.lordenor.teachexpert.ui.login.entity.LoginBody;
import com.lordenor.teachexpert.ui.login.entity.LoginEntity;
import com.lordenor.teachexpert.ui.login.presenter.LoginPresenter;
import com.lordenor.teachexpert.utils.CodeUtils;
import com.lordenor.teachexpert.utils.CountDownTextView;
import com.lordenor.teachexpert.utils.SPUtils;
import com.lordenor.teachexpert.utils.UtilsTools;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.HashSet;
import java.util.Set;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginIView, View.OnClickListener {
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_cancel)
    ImageView phoneCancel;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.account_login)
    TextView accountLogin;//账号登录
    @BindView(R.id.code_login)
    TextView codeLogin;//验证码登录
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_cancel)
    ImageView passwordCancel;
    @BindView(R.id.password_ll)
    RelativeLayout passwordRl;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_cancel)
    ImageView codeCancel;
    @BindView(R.id.code_local_et)
    EditText codeLocalEt;
    @BindView(R.id.code_local_cancel)
    ImageView codeLocalCancel;
    @BindView(R.id.code_local_iv)
    ImageView codeLocalIv;
    @BindView(R.id.code_ll)
    RelativeLayout codeRl;
    @BindView(R.id.code_local_ll)
    RelativeLayout codeLocalRl;
    @BindView(R.id.protocol_check)
    CheckBox protocolCheck;
    @BindView(R.id.protocol_text)
    TextView protocolTv;
    @BindView(R.id.get_code)
    CountDownTextView getCode;
    @BindView(R.id.protocol_ll)
    LinearLayout protocolLl;
    @BindView(R.id.change_host)
    ImageView changeHost;


    /**
     * Only changeLoginMode sets this, so account-mode rules apply until the code tab is tapped.
     * checkLogin, login and professorCodeLoginSuccess read it to choose their branch.
     */
    private boolean modeCode = false;//验证码登陆 false.否 true.是
    /**
     * Counts failed code logins since the last mode switch. changeLoginMode resets it to 0.
     */
    private int errorCount = 0;//验证码错误次数
    /**
     * Holds the text drawn by the last generateCode call. checkLogin compares it with codeLocalEt
     * only while the check-code row is visible, and that row is only made visible together with a
     * generateCode call.
     */
    private String code;
    /**
     * Set in login() from the trimmed phone or account field. The success callbacks save this
     * copy, so edits made while the request is in flight are not stored.
     */
    private String account;


    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setUpDagger() {
        DaggerLoginComponent.builder()
                .loginModules(new LoginModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void initView() {
        // The host-switch button is shown only when IPConfig.release is false.
        if (IPConfig.release) {
            changeHost.setVisibility(View.GONE);
        } else {
            changeHost.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each of the four watchers hides its field's clear icon when the text becomes empty and
        // shows it otherwise. Only onTextChanged does any work.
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

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() == 0) {
                    passwordCancel.setVisibility(View.GONE);
                } else {
                    passwordCancel.setVisibility(View.VISIBLE);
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

    /**
     * Switching mode also hides the check-code row and resets errorCount. After a switch, no check
     * code is asked for until five new code-login failures occur.
     */
    private void changeLoginMode(boolean isCodeLogin) {//切换登录方式
        this.modeCode = isCodeLogin;
        errorCount = 0;
        if (isCodeLogin) {//验证码登录
            accountLogin.setBackground(null);
            accountLogin.setTextColor(Color.parseColor("#ffdedede"));
            codeLogin.setBackground(getDrawable(R.drawable.login_bt_selected_bg));
            codeLogin.setTextColor(Color.parseColor("#FF3296FA"));
            // Code mode limits the field to 11 characters and a numeric keypad. Account mode below
            // replaces the filters with an empty array, which removes the limit.
            phoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            phoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            phoneEt.setHint("请输入手机号");
            codeRl.setVisibility(View.VISIBLE);
            passwordRl.setVisibility(View.GONE);
            codeLocalRl.setVisibility(View.GONE);
            forgetPassword.setVisibility(View.GONE);
        } else {//账号登录
            codeLogin.setBackground(null);
            codeLogin.setTextColor(Color.parseColor("#ffdedede"));
            accountLogin.setBackground(getDrawable(R.drawable.login_bt_selected_bg));
            accountLogin.setTextColor(Color.parseColor("#FF3296FA"));
            phoneEt.setFilters(new InputFilter[]{});
            phoneEt.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEt.setHint("请输入账号");
            passwordRl.setVisibility(View.VISIBLE);
            codeLocalRl.setVisibility(View.GONE);
            codeRl.setVisibility(View.GONE);
            forgetPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches every click bound by ButterKnife for this screen. Ids not listed fall to default
     * and do nothing.
     */
    @OnClick({R.id.phone_cancel, R.id.account_login, R.id.password_cancel, R.id.login_bt, R.id.code_login, R.id.code_cancel, R.id.code_local_cancel, R.id.code_local_iv, R.id.protocol_ll,
            R.id.get_code, R.id.forget_password, R.id.protocol_text, R.id.change_host})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_login://账号登录
                changeLoginMode(false);
                break;
            case R.id.code_login://验证码登录
                changeLoginMode(true);
                break;
            case R.id.phone_cancel://清除手机号输入
                phoneEt.setText("");
                break;
            case R.id.password_cancel://清除密码输入
                passwordEt.setText("");
                break;
            case R.id.code_cancel://清除验证码输入
                codeEt.setText("");
                break;
            case R.id.code_local_cancel://清除校验码输入
                codeLocalEt.setText("");
                break;
            case R.id.code_local_iv://刷新验证码
                generateCode();
                break;
            case R.id.login_bt://登录
                login();
                break;
            case R.id.protocol_ll://用户协议选择框
                // A tap anywhere on the protocol row flips the checkbox's current state.
                if (protocolCheck.isChecked()) {
                    protocolCheck.setChecked(false);
                } else {
                    protocolCheck.setChecked(true);
                }
                break;
            case R.id.get_code://获取验证码
                // The phone is validated first, then the network. Either failure stops here,
                // before the countdown starts.
                if (!checkPhone()) {//检查手机号
                    break;
                }

                if (!isNetworkAvailable()) {
                    break;
                }

                // The 60000 ms countdown starts before the request is sent and keeps running
                // whatever the reply is.
                getCode.setCountDownMillis(60000);
                getCode.start();
                Presenter.getModifyCode(new CodeBody(5, phoneEt.getText().toString().trim()));
                break;
            case R.id.forget_password:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.protocol_text:
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.WEB_TYPE, WebActivity.USER_AGREEMENT);
                intent.putExtra(WebActivity.URL, IPConfig.PROTOCOL);
                startActivity(intent);
                break;
            case R.id.change_host://切换host
                showChangeHostDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Trims the phone text, shows a toast for the first failing rule, empty or rejected by
     * UtilsTools.isMobileNO, and returns false in that case.
     */
    private boolean checkPhone() {
        if (phoneEt.getText() == null || "".equals(phoneEt.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!UtilsTools.isMobileNO(phoneEt.getText().toString().trim())) {
            ToastUtils.showShort("手机号错误");
            return false;
        }
        return true;
    }

    /**
     * Checks the fields of the current mode in order and stops at the first failure with a toast.
     * The protocol checkbox is checked last, so its toast appears only once all fields pass.
     */
    private boolean checkLogin() {
        if (modeCode) {//验证码登录
            if (!checkPhone()) {
                return false;
            }

            if (codeEt.getText() == null || codeEt.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入验证码");
                return false;
            }

            // The check code is required only while its row is visible, which happens after the
            // fifth failed code login.
            if (codeLocalRl.getVisibility() == View.VISIBLE) {//校验码显示
                if (codeLocalEt.getText() == null || codeLocalEt.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入校验码");
                    return false;
                } else if (codeLocalRl.getVisibility() == View.VISIBLE && !(codeLocalEt.getText().toString().trim().equalsIgnoreCase(code))) {
                    ToastUtils.showShort("校验码错误");
                    return false;
                }
            }
        } else {//账号登录
            if (phoneEt.getText() == null || phoneEt.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入账号");
                return false;
            }
            if (passwordEt.getText() == null || passwordEt.getText().toString().trim().equals("")) {
                ToastUtils.showShort("请输入密码");
                return false;
            }
        }
        if (!protocolCheck.isChecked()) {
            ToastUtils.showShort("请同意《用户服务协议与隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * 登录
     */
    private void login() {
        if (!checkLogin()) {
            return;
        }
        account = phoneEt.getText().toString().trim();
        if (modeCode) {
            // Both modes build a LoginBody with the account second. The first value is the SMS
            // code in code mode and the password in account mode.
            Presenter.professorCodeLogin(new LoginBody(codeEt.getText().toString().trim(), account));
        } else {
            Presenter.login(new LoginBody(passwordEt.getText().toString().trim(), account));

        }

    }

    /**
     * Draws a fresh image and stores its code. Both the visible image and the value that
     * checkLogin compares change together.
     */
    private void generateCode() {
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        code = CodeUtils.getInstance().getCode();
        codeLocalIv.setImageBitmap(bitmap);
        LogX.d(TAG, "current code:" + code);
    }

    /**
     * Handles the reply to an account login. A success code with a non-empty token saves the token
     * and account, then requests the user info. Unlike the code-login reply, a failure here does
     * not touch errorCount.
     */
    @Override
    public void loginSuccess(LoginEntity entity) {
        if (entity.getCode() == WebCode.SUCCESS) {
            if (!TextUtils.isEmpty(entity.data)) {
                SPUtils.getSPUtils().setToken(entity.data);
                SPUtils.getSPUtils().setAccount(account);
                // When offline, the token and account are already saved but the screen stays open
                // without fetching info.
                if (!isNetworkAvailable()) {
                    return;
                }
                Presenter.info();
            } else {
                LogX.e(TAG, "rofessorCodeLogin data null");
                ToastUtils.showShort("data null");

            }

        } else {
            ToastUtils.showShort(entity.getMessage());

        }
    }

    @Override
    public void loginError(String s) {
        LogX.e(TAG, s);
        ToastUtils.showShort(s);
    }

    /**
     * Handles the reply to a code login. On a success code, the token is used only when data is a
     * String. Any other type leaves the screen unchanged with no message.
     */
    @Override
    public void professorCodeLoginSuccess(ObjectBaseResult result) {
        if (result.getCode() == WebCode.SUCCESS) {
            if (result.getData() instanceof String) {
                String data = (String) result.getData();
                if (!TextUtils.isEmpty(data)) {
                    SPUtils.getSPUtils().setToken(data);
                    SPUtils.getSPUtils().setAccount(account);
                    if (!isNetworkAvailable()) {
                        return;
                    }
                    Presenter.info();
                } else {
                    LogX.e(TAG, "rofessorCodeLogin data null");
                    ToastUtils.showShort("data null");

                }
            }

        } else {
            ToastUtils.showShort(result.getMessage());
            if (modeCode) {//验证码模式
                // Pre-increment means failures 1 to 4 only show a toast. On the fifth, the
                // check-code row appears with a new image. Later failures leave the image
                // unchanged; only a tap on it refreshes it.
                if (++errorCount == 5) {//验证码登录显示校验码
                    codeLocalRl.setVisibility(View.VISIBLE);
                    generateCode();
                }
            }
        }
    }

    @Override
    public void professorCodeLoginError(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * On a success code the screen finishes even when data is null, and in that case no user info
     * or push settings are written.
     */
    @Override
    public void infoSuccess(ExpertEntity entity) {
        if (entity.getCode() == WebCode.SUCCESS) {
            if (entity.data != null) {
                SPUtils.getSPUtils().setUserInfo(entity.data);
                Set<String> tags = new HashSet<>();
                // The professor id is used both as the single tag and as the alias, each
                // registered with sequence number 1.
                tags.add(String.valueOf(entity.data.getProfessorId()));
                // 调用JPush API设置Alias和Tag
                JPushInterface.setAlias(this, 1, String.valueOf(entity.data.getProfessorId()));
                JPushInterface.setTags(this, 1, tags);
            }
            finish();
        } else {
            ToastUtils.showShort(entity.getMessage());
        }
    }

    @Override
    public void infoError(String s) {
        LogX.e(TAG, s);
        ToastUtils.showShort(s);
    }

    @Override
    public void getModifyCodeSuccess(BaseResult entity) {
        // A success reply shows nothing because the countdown is already running. Only non-success
        // codes produce a toast.
        if (entity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(entity.getMessage());
        }
    }

    @Override
    public void getModifyCodeError(String s) {
        LogX.e(TAG, s);
        ToastUtils.showShort(s);
    }

    /**
     * 点击其他地方 软键盘关闭
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(phoneEt.getWindowToken(), 0);
            phoneEt.clearFocus();
            manager.hideSoftInputFromWindow(passwordEt.getWindowToken(), 0);
            passwordEt.clearFocus();
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Shows a centered dialog at 80% of the screen width that cannot be dismissed by touching
     * outside. Each host option copies its host into IPConfig.testHost, calls
     * APIService.clearService(), then dismisses. Cancel only dismisses.
     */
    private void showChangeHostDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.8f)
                .setLayoutRes(R.layout.dialog_host)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.1f)
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        TextView host1 = viewHolder.getView(R.id.host_1);
                        host1.setText("生产：" + IPConfig.releaseHost);

                        TextView host2 = viewHolder.getView(R.id.host_2);
                        host2.setText("测试：" + IPConfig.test);

                        TextView host3 = viewHolder.getView(R.id.host_3);
                        host3.setText("cfn：" + IPConfig.cfnHost);

                        TextView host4 = viewHolder.getView(R.id.host_4);
                        host4.setText("yz：" + IPConfig.yzHost);

                    }
                }).addOnClickListener(R.id.cancel, R.id.host_1, R.id.host_2, R.id.host_3, R.id.host_4

        )
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                        switch (view.getId()) {
                            case R.id.host_1:
                                IPConfig.testHost = IPConfig.releaseHost;
                                APIService.clearService();
                                tDialog.dismiss();
                                break;
                            case R.id.host_2:
                                IPConfig.testHost = IPConfig.test;
                                APIService.clearService();
                                tDialog.dismiss();
                                break;
                            case R.id.host_3:
                                IPConfig.testHost = IPConfig.cfnHost;
                                APIService.clearService();
                                tDialog.dismiss();
                                break;
                            case R.id.host_4:
                                IPConfig.testHost = IPConfig.yzHost;
                                APIService.clearService();
                                tDialog.dismiss();
                                break;
                            case R.id.cancel:
                                tDialog.dismiss();
                                break;


                        }

                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        // Returning false leaves key handling, including back, to the dialog's
                        // default behaviour.
                        return false;
                    }
                })
                .create()
                .show();
    }


}
