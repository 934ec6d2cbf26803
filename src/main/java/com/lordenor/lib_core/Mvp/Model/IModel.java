package com.lordenor.lib_core.Mvp.Model;

/**
 * Marker for the models that fetch a screen's data.
 */
public interface IModel {
}
