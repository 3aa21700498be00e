/*
 * Builds Retrofit service proxies over OkHttp, with Gson conversion and RxJava 2 call adapters.
 * Each factory method derives a fresh client from one static client that logs full bodies. Both
 * methods then set their base URL and client on the same static Retrofit builder. createService
 * targets the GitHub API host. createApiService targets a local network host and adds a progress
 * interceptor that reports whole-percent updates to a DownloadListener.
 */
package com.alrora.splash.common.core;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * BODY level logs request and response lines, headers and bodies.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    private static final Retrofit.Builder builder =
          new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build();

    public static <S> S createService(Context context,Class<S> serviceClass){
        // newBuilder shares the base client's connection pool and interceptors, so this copy still
        // logs.
        OkHttpClient client = httpClient.newBuilder().build();
        // baseUrl changes the shared static builder itself, not a copy, and returns that same
        // builder.
        Retrofit.Builder builder = ServiceGenerator.builder.baseUrl("https://api.github.com");
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    public static <T> T createApiService(Class<T> clazz, DownloadListener downloadListener){
        // A one-element array lets the anonymous listener update the last reported percentage
        // despite the effectively-final capture rule.
        final int listenerPercentage[]={0};

        OkHttpClient client = httpClient.newBuilder().addInterceptor(new ProgressInterceptor(new ProgressListener() {

            @Override
            public void update(String url, long bytesRead, long contentLength, boolean done) {

                // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. Dividing as double keeps the
                // fraction, which integer division would truncate to 0.
                int progress = (int) (((double) bytesRead / contentLength) * 100);

                // only report when the whole percentage changes
                if (progress != listenerPercentage[0]) {
                    listenerPercentage[0] = progress;
                    downloadListener.onProgress(progress);
                }
            }
        })).build();

        Retrofit api = builder
                .baseUrl("http://192.168.31.38")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        return api.create(clazz);
    }
}
