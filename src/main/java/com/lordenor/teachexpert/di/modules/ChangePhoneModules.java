/*
 * Keeps the change-phone view given to the constructor and returns it unchanged from
 * providerIView, while providerIModel builds a new ChangePhoneModel on each call. A null view is
 * stored without a check.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ChangePhoneConstract;
import com.lordenor.teachexpert.ui.my.model.ChangePhoneModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ChangePhoneModules {
    private ChangePhoneConstract.ChangePhoneIView iView;

    @Inject
    public ChangePhoneModules(ChangePhoneConstract.ChangePhoneIView view){
        iView = view;
    }

    @Provides
    public ChangePhoneConstract.ChangePhoneIView providerIView() {
        return iView;
    }
    @Provides
    public ChangePhoneConstract.ChangePhoneIModel providerIModel() {
        return new ChangePhoneModel();
    }
}
