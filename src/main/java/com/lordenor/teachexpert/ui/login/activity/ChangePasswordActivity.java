/*
 * Screen for setting a new password after phone verification. initData reads the phone and
 * verification code extras. The confirm button checks that both password fields are non-empty
 * after trimming and that they are equal, then asks the presenter to change the password by code.
 * The presenter reports back through modifyPasswordByCodeSuccess or modifyPasswordByCodeError. The
 * caller always gets result code 105, and a boolean extra tells it whether the change succeeded.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerChangePasswordComponent;
import com.lordenor.teachexpert.di.modules.ChangePasswordModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.entity.ModifyPasswordBody;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;
import com.lordenor.teachexpert.utils.SPUtils;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.ChangePasswordIView, View.OnClickListener {

    @BindView(R.id.password_cancel)
    ImageView passwordCancel;

    @BindView(R.id.password_et)
    EditText passwordEt;

    @BindView(R.id.confirm_password_cancel)
    ImageView confirmPasswordCancel;

    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;

    /**
     * Sent inside ModifyPasswordBody together with code. It is null when the starting Intent lacks
     * the "phone" extra.
     */
    private String phone;

    private String code;

    @Override
    public int layoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon hides only for empty text. Typing "a" shows it, and deleting that
                // last character hides it again.
                if(charSequence != null && charSequence.length() == 0) {
                    passwordCancel.setVisibility(View.GONE);
                } else {
                    passwordCancel.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        confirmPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the first field's watcher so each clear icon tracks only its own field.
                if((charSequence != null) && (charSequence.length() == 0)) {
                    confirmPasswordCancel.setVisibility(View.GONE);
                } else {
                    confirmPasswordCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing key, and such nulls are passed into the
        // request body as they are.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("verifyCode");
    }

    @Override
    public void setUpDagger() {
        // Builds the component around a module that wraps this activity, then injects the
        // Presenter field. Presenter stays unset until this runs.
        DaggerChangePasswordComponent.builder()
                .changePasswordModules(new ChangePasswordModules(this))
                .build()
                .Inject(this);
    }

    @OnClick({R.id.password_cancel, R.id.back, R.id.confirm_password_cancel, R.id.confirm_bt})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Leaving via back still sets result code 105, but with false, so the caller can
                // tell a cancel from a success.
                setResult(false);
                finish();
                break;
            case R.id.password_cancel:
                passwordEt.setText("");
                break;
            case R.id.confirm_password_cancel:
                confirmPasswordEt.setText("");
                break;
            case R.id.confirm_bt: {
                // Checks run in order: new password, then confirmation, then equality. Each
                // failure shows a toast and sends nothing. Values are trimmed before comparing, so
                // "abc " and "abc" match and "abc" is sent.
                if((passwordEt.getText() != null) && !"".equals(passwordEt.getText().toString().trim()) ) {
                    if((confirmPasswordEt.getText() != null) && !"".equals(confirmPasswordEt.getText().toString().trim())) {
                        if(passwordEt.getText().toString().trim().equals(confirmPasswordEt.getText().toString().trim())) {
                            Presenter.modifyPasswordByCode(new ModifyPasswordBody(passwordEt.getText().toString().trim(), phone, code));
                        } else {
                            ToastUtils.showShort("两次密码不一致");
                        }
                    } else {
                        ToastUtils.showShort("请再次输入新密码");
                    }
                } else {
                    ToastUtils.showShort("请输入新密码");
                }
            }
            break;
        }
    }

    /**
     * Both outcomes share result code 105, and only the "change_password_success" extra tells them
     * apart.
     */
    private void setResult(boolean pass) {
        Intent intent = new Intent();
        intent.putExtra("change_password_success", pass);
        setResult(105, intent);
    }

    @Override
    public void modifyPasswordByCodeSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            // success
            case WebCode.SUCCESS:
                setResult(true);
                finish();
                break;
            // login expired: clear the token and go back to login
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                // startActivities puts LoginActivity on top of HomeActivity. CLEAR_TOP removes
                // activities above an existing HomeActivity, so leaving login lands on home.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            // Any other server code keeps the screen open and only shows the server's message.
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void modifyPasswordByCodeError(String e) {
        // Transport errors are only logged, so the user sees no toast and stays on this screen.
        LogX.e(TAG, e);
    }
}
