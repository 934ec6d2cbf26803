/*
 * Dagger component that injects a FeedbackActivity with dependencies provided by FeedbackModules.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.FeedbackModules;
import com.lordenor.teachexpert.ui.my.activity.FeedbackActivity;

import dagger.Component;

@Component(modules = FeedbackModules.class)
public interface FeedbackComponent {

    void Inject(FeedbackActivity activity);

}
