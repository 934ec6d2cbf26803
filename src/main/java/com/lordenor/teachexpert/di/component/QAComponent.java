/*
 * Dagger component that injects a QAFragment from QAModules bindings.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.QAModules;
import com.lordenor.teachexpert.ui.qa.activity.QAFragment;

import dagger.Component;

@Component(modules = QAModules.class)
public interface QAComponent {
    void Inject(QAFragment fragment);
}
