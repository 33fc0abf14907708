/*
 * Builds a Retrofit implementation of the service interface T. It is backed by an OkHttp client
 * with a 10 s connect timeout and 30 s read and write timeouts, uses Gson for JSON conversion, and
 * takes Path.BASE_URL as the root for relative endpoint paths such as Path.URL_UPDATE_TOKEN.
 */
package com.garmelin.woodyweeds.androidtablet.model.network.core;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient<T> {
    private static final String TAG = ApiClient.class.getSimpleName();

    private T mApiSpecific;
    private static final int TIMEOUT_CONNECTION = 10000;// 10s

    public ApiClient (final Class<T> apiSpecific) {
        Log.d(TAG, "initialize start");

        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.MILLISECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // Each ApiClient instance creates its own OkHttpClient and Retrofit, and Retrofit rejects
        // a base URL that does not end in "/".
        mApiSpecific = new Retrofit.Builder()
                                  .baseUrl(Path.BASE_URL)
                                  .addConverterFactory(GsonConverterFactory.create())
                                  .client(client)
                                  .build().create(apiSpecific);

        Log.d(TAG, "initialize end");
    }
    /** API services which base url defined by App-specific */
    public T getApiSpecific() {
        return mApiSpecific;
    }
}
