/*
 * Dagger component that injects a FeedbackListActivity, taking its bindings from
 * FeedbackListModules only.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FeedbackListModules;
import com.lordenor.teachexpert.ui.my.activity.FeedbackListActivity;

import dagger.Component;

@Component(modules = FeedbackListModules.class)
public interface FeedbackListComponent {
    void Inject(FeedbackListActivity activity);
}
