/*
 * Declares fragment hooks for creating the view, injection setup, view initialization and data
 * loading.
 */
package com.lordenor.lib_core.Base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragment {

    View createView(LayoutInflater inflater, ViewGroup container);

    void setUpDagger();

    void initView(View view);

    void initData();
}
