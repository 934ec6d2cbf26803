package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ChangePasswordModules;
import com.lordenor.teachexpert.ui.login.activity.ChangePasswordActivity;
import com.lordenor.teachexpert.ui.my.activity.MyConfirmPasswordActivity;

import dagger.Component;

/**
 * The new-password screens (forgotten password and change while logged in) share
 * ChangePasswordModules.
 */
@Component(modules = ChangePasswordModules.class)
public interface ChangePasswordComponent {
    void Inject(ChangePasswordActivity activity);
    void Inject(MyConfirmPasswordActivity activity);
}
