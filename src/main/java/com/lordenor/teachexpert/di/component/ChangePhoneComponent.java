package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ChangePhoneModules;
import com.lordenor.teachexpert.ui.my.activity.ChangePhoneActivity;

import dagger.Component;

/**
 * Component that injects ChangePhoneActivity using bindings from ChangePhoneModules.
 */
@Component(modules = ChangePhoneModules.class)
public interface ChangePhoneComponent {
    void Inject(ChangePhoneActivity activity);
}
