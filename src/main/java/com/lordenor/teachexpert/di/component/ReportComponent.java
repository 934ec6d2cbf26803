/*
 * Dagger component that injects a ReportActivity with bindings from ReportModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.ReportModules;
import com.lordenor.teachexpert.ui.qa.activity.ReportActivity;

import dagger.Component;

@Component(modules = ReportModules.class)
public interface ReportComponent {
    void Inject(ReportActivity activity);
}
