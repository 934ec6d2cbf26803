/*
 * Dagger component that uses EvaluationDetailModules to supply the dependencies an
 * EvaluationDetailActivity declares for injection.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.EvaluationDetailModules;
import com.lordenor.teachexpert.ui.home.activity.EvaluationDetailActivity;

import dagger.Component;

@Component(modules = EvaluationDetailModules.class)
public interface EvaluationDetailComponent {

    void Inject(EvaluationDetailActivity activity);

}
