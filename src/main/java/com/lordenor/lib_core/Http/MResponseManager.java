package com.lordenor.lib_core.Http;

import android.util.Log;

/**
 * 网络请求管理器
 * 每个请求中心需要print
 */

public class MResponseManager {

    /**
     * 专注于网络请求
     *
     * @param service
     * @param <T>
     * @return
     */

    public static <T> T obtainRetrofit(Class<T> service) {
        Log.d("HTTP","网络请求");
        // Every call creates a new service proxy from the shared Retrofit, and the first call also
        // builds that Retrofit.
        return APIService.getInstance().getRetrofit().create(service);
    }

    /**
     * 本地网络
     *
     * @param service
     * @param <T>
     * @return
     */
    public static <T> T obtainLocalRetrofit(Class<T> service) {
        Log.d("HTTP", "本地网络请求");
        return APIService.getInstance().getLocalRetrofit().create(service);
    }

}
