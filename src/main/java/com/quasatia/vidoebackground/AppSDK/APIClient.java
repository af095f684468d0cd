package com.quasatia.vidoebackground.AppSDK;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's SDK server. The base URL is one setting, the system property sdk.url, which
 * HoldSplashActivity's Volley request reads too; it is read on each call.
 */
public class APIClient {

    public static String getBaseUrl() {
        return System.getProperty("sdk.url", "https://sdk.example/");
    }

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
