package com.lordenor.teachexpert;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * Sets up what every screen needs before the first one starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.getSPUtils().setSharedPreferences(this);
        Utils.init(this);
    }
}
