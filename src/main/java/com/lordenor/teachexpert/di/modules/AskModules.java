/*
 * Keeps the ask screen's view passed to the constructor and returns that same instance from
 * providerIView, while providerIModel returns a new AskModel on every call.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.AskConstract;
import com.lordenor.teachexpert.ui.qa.model.AskModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class AskModules {
    private AskConstract.AskIView iView;

    @Inject
    public AskModules(AskConstract.AskIView view){
        iView = view;
    }

    @Provides
    public AskConstract.AskIView providerIView() {
        return iView;
    }
    @Provides
    public AskConstract.AskIModel providerIModel() {
        return new AskModel();
    }
}
