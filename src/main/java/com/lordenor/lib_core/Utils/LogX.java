/*
 * Wraps android.util.Log and passes String.valueOf(msg), so a null message is logged as the text
 * null.
 */
package com.lordenor.lib_core.Utils;

import android.util.Log;

/**
 * Log shortcuts.
 */
public class LogX {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
