/*
 * Lazily builds and caches two Retrofit instances over OkHttp, both with Gson conversion and
 * RxJava2 call adapters. One targets the release or test host, chosen by IPConfig.release; the
 * other targets IPConfig.localHost. One APIService is held in a static field, and clearService
 * drops it, so the next getInstance starts with both caches empty.
 */
package com.lordenor.lib_core.Http;

import com.lordenor.lib_core.webhost.IPConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIService {

    /**
     * Overwritten by every buildOkHttp call, so the two Retrofit instances each get their own
     * client.
     */
    private OkHttpClient client;
    private Retrofit retrofit;
   private Retrofit retrofit_local;

    /**
     * 60 s connect and read timeouts. Outside release builds, BODY logging prints full request
     * and response bodies; a release build logs none of them.
     */
    private void buildOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(IPConfig.release ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);//日志等级
        builder.addInterceptor(loggingInterceptor);
        client = builder.build();
    }

    private void buildRetrofit() {
        // IPConfig.release is read only on the first build, so a later change to it takes effect
        // only after clearService.
        if (retrofit == null) {
            buildOkHttp();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            if (IPConfig.release) {
                builder.baseUrl(IPConfig.releaseHost);
            } else {
                builder.baseUrl(IPConfig.testHost);
            }
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }
    }
    public Retrofit getRetrofit() {
        if (retrofit == null)
            buildRetrofit();
        return retrofit;
    }

    private void buildLocalRetrofit() {
        if (retrofit_local == null) {
            buildOkHttp();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            builder.baseUrl(IPConfig.localHost);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit_local = builder.build();
        }
    }

    public Retrofit getLocalRetrofit() {
        if (retrofit_local == null)
            buildLocalRetrofit();
        return retrofit_local;
    }


    private static APIService service;

    private APIService() {

    }

    /**
     * Creates the instance on first call, and again on the first call after clearService.
     */
    public static APIService getInstance() {
        if (service == null)
            service = new APIService();
        return service;
    }

    public static void clearService() {
        service = null;
    }

}
