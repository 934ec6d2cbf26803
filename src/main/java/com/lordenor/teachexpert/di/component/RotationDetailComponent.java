/*
 * Dagger component for RotationDetailActivity backed by RotationDetailModules;
 * DaggerRotationDetailComponent implements it and requires that module at build time.
 */
package com.lordenor.teachexpert.di.component;

import com.lordenor.teachexpert.di.modules.RotationDetailModules;
import com.lordenor.teachexpert.ui.home.activity.RotationDetailActivity;

import dagger.Component;

@Component(modules = RotationDetailModules.class)
public interface RotationDetailComponent {

    void Inject(RotationDetailActivity rotationDetailActivity);

}
