/*
 * Stand-in for the SwipeBackLayout library's Utils: lets the previous screen show through while
 * this one slides away.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public class Utils {

    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
