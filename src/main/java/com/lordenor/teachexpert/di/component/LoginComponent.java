/*
 * Dagger component that injects a LoginActivity with dependencies supplied by LoginModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LoginModules;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;

import dagger.Component;

@Component(modules = LoginModules.class)
public interface LoginComponent {

        void Inject(LoginActivity loginActivity);

}
