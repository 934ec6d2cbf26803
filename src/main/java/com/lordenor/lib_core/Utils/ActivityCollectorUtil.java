package com.lordenor.lib_core.Utils;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, and the window in which a second tap counts as a fast click.
 */
public class ActivityCollectorUtil {

    private static final long FAST_CLICK_MILLIS = 500;

    public static List<Activity> activities = new ArrayList<>();

    private static long lastClickTime;

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * True when this tap comes within FAST_CLICK_MILLIS of the last one that was let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
