/*
 * Stand-in (the SwipeBackLayout library is not served by any registry) for its Utils: lets the previous screen show through while
 * this one slides away.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public class Utils {

    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
