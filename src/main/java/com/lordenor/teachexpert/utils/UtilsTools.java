/*
 * Stateless helpers: a connectivity check through ConnectivityManager, a mobile-number pattern,
 * the system status bar height, random file names with an extension taken from the mime type, and
 * an image test by file extension. Only isNetworkAvailable and isImage need the shared instance;
 * the rest are static.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers shared by the screens.
 */
public class UtilsTools {

    private volatile static UtilsTools utilsTools;

    private UtilsTools() {
    }

    public static UtilsTools getUtilsTools() {
        if (utilsTools == null) {
            synchronized (UtilsTools.class) {
                if (utilsTools == null) {
                    utilsTools = new UtilsTools();
                }
            }
        }
        return utilsTools;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as offline, and so
        // does a network that exists but is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Mainland mobile numbers: 11 digits starting with 1 and 3-9. */
    public static boolean isMobileNO(String mobiles) {
        // matches needs the whole string to fit: 13800000001 passes, 12800000001 fails on its
        // second digit, and a 12-digit number fails on length.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1[3-9]\\d{9}");
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status_bar_height dimension by name; when no id is found
        // (0), the height is taken as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A unique object name whose extension follows the mime type, e.g. image/jpeg -> .jpeg. */
    public static String generateFileName(String mimeType) {
        String name = UUID.randomUUID().toString().replace("-", "");
        if (mimeType != null && mimeType.contains("/")) {
            // The extension is everything after the first slash, so image/svg+xml gives .svg+xml;
            // without a slash the name is just the 32 hex digits.
            name += "." + mimeType.substring(mimeType.indexOf('/') + 1);
        }
        return name;
    }

    /** Whether the url names an image file, by its extension. */
    public boolean isImage(String url) {
        if (url == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale; a query string after
        // the extension makes the url count as not an image.
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }
}
