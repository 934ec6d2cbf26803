package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ClassListModules;
import com.lordenor.teachexpert.ui.home.activity.ClassListFragment;

import dagger.Component;

/**
 * Component that injects ClassListFragment using bindings from ClassListModules.
 */
@Component(modules = ClassListModules.class)
public interface ClassListComponent {
    void Inject(ClassListFragment fragment);
}
