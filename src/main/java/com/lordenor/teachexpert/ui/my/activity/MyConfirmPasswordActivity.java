package com.lordenor.teachexpert.ui.my.activity;

import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.login.contract.ChangePasswordContract;
import com.lordenor.teachexpert.ui.login.presenter.ChangePasswordPresenter;

/**
 * Only the type that ChangePasswordComponent injects, so that the login screens compile; the screen
 * itself is the change-password job's (M4, issue 4), which replaces this file.
 */
public abstract class MyConfirmPasswordActivity extends BaseActivity<ChangePasswordPresenter>
        implements ChangePasswordContract.ChangePasswordIView {
}
