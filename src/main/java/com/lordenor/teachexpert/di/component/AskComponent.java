package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.AskModules;
import com.lordenor.teachexpert.ui.qa.activity.AskActivity;

import dagger.Component;

/**
 * Component that injects AskActivity using bindings from AskModules.
 */
@Component(modules = AskModules.class)
public interface AskComponent {
    void Inject(AskActivity activity);
}
