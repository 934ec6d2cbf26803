/*
 * Dagger component that injects an EvaluationListActivity, drawing everything it supplies from
 * EvaluationListModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.EvaluationListModules;
import com.lordenor.teachexpert.ui.home.activity.EvaluationListActivity;

import dagger.Component;

@Component(modules = EvaluationListModules.class)
public interface EvaluationListComponent {
    void Inject(EvaluationListActivity activity);
}
