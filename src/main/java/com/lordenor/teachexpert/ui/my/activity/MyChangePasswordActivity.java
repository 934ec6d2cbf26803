package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.login.contract.ForgetPasswordContract;
import com.lordenor.teachexpert.ui.login.presenter.ForgetPasswordPresenter;

/**
 * Only the type that ForgetPasswordComponent injects, so that the login screens compile; the screen
 * itself is the change-password job's (M4, issue 4), which replaces this file.
 */
public abstract class MyChangePasswordActivity extends BaseActivity<ForgetPasswordPresenter>
        implements ForgetPasswordContract.ForgetPasswordIView {
}
