/*
 * Dagger module for the report contract: it stores the view passed to its constructor, returns
 * that view on each view request and constructs a new ReportModel on each model request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.qa.contract.ReportContract;
import com.lordenor.teachexpert.ui.qa.model.ReportModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ReportModules {
    private ReportContract.ReportIView iView;

    @Inject
    public ReportModules(ReportContract.ReportIView view){
        iView = view;
    }

    @Provides
    public ReportContract.ReportIView providerIView() {
        return iView;
    }
    @Provides
    public ReportContract.ReportIModel providerIModel() {
        return new ReportModel();
    }
}
