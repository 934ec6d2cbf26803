/*
 * Dagger component that injects a LearnProgressActivity with the dependencies LearnProgressModules
 * provides.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.LearnProgressModules;
import com.lordenor.teachexpert.ui.my.activity.LearnProgressActivity;

import dagger.Component;

@Component(modules = LearnProgressModules.class)
public interface LearnProgressComponent {
    void Inject(LearnProgressActivity activity);
}
