/*
 * Binds StudyListConstract's view and model. providerIView returns the one view given to the
 * constructor every time, and providerIModel creates a new StudyListModel on each call. A null
 * view is kept as is.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;
import com.lordenor.teachexpert.ui.my.model.StudyListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class BrowseRecordsModules {
    private StudyListConstract.StudyListIView iView;

    @Inject
    public BrowseRecordsModules(StudyListConstract.StudyListIView view) {
        iView = view;
    }

    @Provides
    public StudyListConstract.StudyListIView providerIView() {
        return iView;
    }

    @Provides
    public StudyListConstract.StudyListIModel providerIModel() {
        return new StudyListModel();
    }
}
