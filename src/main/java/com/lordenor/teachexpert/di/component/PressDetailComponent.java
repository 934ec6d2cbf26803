/*
 * Dagger component that injects a PressDetailActivity with bindings supplied by PressDetailModule.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.PressDetailModule;
import com.lordenor.teachexpert.ui.home.activity.PressDetailActivity;

import dagger.Component;

@Component(modules = PressDetailModule.class)
public interface PressDetailComponent {

    void Inject(PressDetailActivity presslDetailActivity);

}
