package com.peltarel.exchange.data.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * The rates API's base URL is read from this system property; by default it is the rates
     * stand-in from stubs/ on this machine.
     */
    public static final String BASE_URL_PROPERTY = "rates.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static ApiInterface getRetrofit() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // responses are handed to LiveData, which takes values on the main thread only
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiInterface.class);
    }
}
