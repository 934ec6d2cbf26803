/*
 * Makes the school lookup screen's view and model available for injection. It stores the view from
 * its constructor and builds a new model each time one is requested.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;
import com.lordenor.teachexpert.ui.login.model.FindSchoolModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FindSchoolModules {
    private FindSchoolContract.FindSchoolIView iView;

    @Inject
    public FindSchoolModules(FindSchoolContract.FindSchoolIView view){
        iView = view;
    }

    @Provides
    public FindSchoolContract.FindSchoolIView providerIView() {
        return iView;
    }
    @Provides
    public FindSchoolContract.FindSchoolIModel providerIModel() {
        return new FindSchoolModel();
    }
}
