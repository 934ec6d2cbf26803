package com.lordenor.lib_core.Mvp.Presenter;

/**
 * A presenter is destroyed with its screen.
 */
public interface IPresenter {

    void destroy();
}
