/*
 * Dagger component that injects a QuestionListActivity using the bindings QuestionListModules
 * provides.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.QuestionListModules;
import com.lordenor.teachexpert.ui.qa.activity.QuestionListActivity;

import dagger.Component;

@Component(modules = QuestionListModules.class)
public interface QuestionListComponent {
    void Inject(QuestionListActivity activity);
}
