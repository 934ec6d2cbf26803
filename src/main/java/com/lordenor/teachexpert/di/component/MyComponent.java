/*
 * Dagger component that injects a MyFragment from MyModules bindings.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.MyModules;
import com.lordenor.teachexpert.ui.my.activity.MyFragment;

import dagger.Component;

@Component(modules = MyModules.class)
public interface MyComponent {
    void Inject(MyFragment fragment);
}
