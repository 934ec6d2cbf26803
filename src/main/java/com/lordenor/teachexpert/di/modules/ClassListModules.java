/*
 * Provides the class-list contract types. providerIView returns the single view given to the
 * constructor on every call, and providerIModel creates a new ClassListModel each time. A null
 * view is kept unchecked.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;
import com.lordenor.teachexpert.ui.home.model.ClassListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ClassListModules {
    private ClassListConstract.ClassListIView iView;

    @Inject
    public ClassListModules(ClassListConstract.ClassListIView view) {
        iView = view;
    }

    @Provides
    public ClassListConstract.ClassListIView providerIView() {
        return iView;
    }

    @Provides
    public ClassListConstract.ClassListIModel providerIModel() {
        return new ClassListModel();
    }
}
