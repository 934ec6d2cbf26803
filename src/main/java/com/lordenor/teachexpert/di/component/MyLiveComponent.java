/*
 * Dagger component that injects a MyLiveActivity with bindings from MyLiveModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyLiveModules;
import com.lordenor.teachexpert.ui.my.activity.MyLiveActivity;

import dagger.Component;

@Component(modules = MyLiveModules.class)
public interface MyLiveComponent {

    void Inject(MyLiveActivity activity);

}
