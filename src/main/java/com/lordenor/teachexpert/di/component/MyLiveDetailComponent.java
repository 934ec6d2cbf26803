/*
 * Dagger component that injects a MyLiveDetailActivity using the bindings MyLiveDetailModules
 * provides.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyLiveDetailModules;
import com.lordenor.teachexpert.ui.my.activity.MyLiveDetailActivity;

import dagger.Component;

@Component(modules = MyLiveDetailModules.class)
public interface MyLiveDetailComponent {
    void Inject(MyLiveDetailActivity activity);
}
