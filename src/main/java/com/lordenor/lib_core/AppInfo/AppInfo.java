/*
 * Holds a single process-wide static flag for the current network state.
 */
package com.lordenor.lib_core.AppInfo;

public class AppInfo {

    //网络现在状态
    public static boolean hasNet;

}
