package com.lordenor.lib_core.Mvp.Model;

/**
 * Base of the screens' models.
 */
public class BaseModel implements IModel {
}
