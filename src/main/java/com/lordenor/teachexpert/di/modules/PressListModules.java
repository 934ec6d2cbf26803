/*
 * Dagger module for the press list contract: it keeps the view passed to its constructor and
 * serves that same view for every view request, while each model request gets a new
 * PressListModel.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.home.contract.PressListConstract;
import com.lordenor.teachexpert.ui.home.model.PressListModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class PressListModules {
    private PressListConstract.PressListIView iView;

    @Inject
    public PressListModules(PressListConstract.PressListIView view){
        iView = view;
    }

    @Provides
    public PressListConstract.PressListIView providerIView() {
        return iView;
    }
    /**
     * No caching here, so two injections of the model receive two separate PressListModel objects.
     */
    @Provides
    public PressListConstract.PressListIModel providerIModel() {
        return new PressListModel();
    }
}
