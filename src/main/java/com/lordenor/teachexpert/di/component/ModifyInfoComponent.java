/*
 * Dagger component that injects a ChangeInfoActivity using bindings from ModifyInfoModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ModifyInfoModules;
import com.lordenor.teachexpert.ui.my.activity.ChangeInfoActivity;

import dagger.Component;

@Component(modules = ModifyInfoModules.class)
public interface ModifyInfoComponent {
    void Inject(ChangeInfoActivity activity);
}
