/*
 * Dagger component built from ForgetPasswordModules and shared by two screens: its Inject
 * overloads serve both ForgetPasswordActivity and MyChangePasswordActivity from one module.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ForgetPasswordModules;
import com.lordenor.teachexpert.ui.login.activity.ForgetPasswordActivity;
import com.lordenor.teachexpert.ui.my.activity.MyChangePasswordActivity;

import dagger.Component;

@Component(modules = ForgetPasswordModules.class)
public interface ForgetPasswordComponent {
    void Inject(ForgetPasswordActivity activity);
    void Inject(MyChangePasswordActivity activity);
}
