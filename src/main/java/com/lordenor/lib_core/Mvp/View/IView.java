package com.lordenor.lib_core.Mvp.View;

/**
 * What every screen offers its presenter: the loading popup, messages and the not-found page.
 */
public interface IView {

    void showDialog();

    void hideDialog();

    void showMessage(String message);

    void onNotFound();
}
