package com.lordenor.lib_core.Base;

/**
 * Hooks a screen implements: layout id, injection setup, view setup, data loading and listeners.
 */
public interface IActivity {

     //get LayoutId
    int layoutId();

    //setUpDagger
    void setUpDagger();

    //init view
    void initView();

    //init data
    void initData();

    //listener data
    void initListener();

}
