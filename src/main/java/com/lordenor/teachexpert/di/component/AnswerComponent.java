package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.AnswerModules;
import com.lordenor.teachexpert.ui.qa.activity.AnswerActivity;

import dagger.Component;

/**
 * Component that injects AnswerActivity using bindings from AnswerModules.
 */
@Component(modules = AnswerModules.class)
public interface AnswerComponent {
    void Inject(AnswerActivity activity);
}
