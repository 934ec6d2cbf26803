/*
 * Binds the profile editing screen's view and model for injection. The view is captured once at
 * construction, while the model is instantiated anew on each request.
 */
package com.lordenor.teachexpert.di.modules;

import com.lordenor.teachexpert.ui.my.contract.ModifyInfoConstract;
import com.lordenor.teachexpert.ui.my.model.ModifyInfoModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ModifyInfoModules {
    private ModifyInfoConstract.ModifyInfoIView iView;

    @Inject
    public ModifyInfoModules(ModifyInfoConstract.ModifyInfoIView view){
        iView = view;
    }

    @Provides
    public ModifyInfoConstract.ModifyInfoIView providerIView() {
        return iView;
    }
    @Provides
    public ModifyInfoConstract.ModifyInfoIModel providerIModel() {
        return new ModifyInfoModel();
    }
}
