package com.mivinex.parentapp.api;

import android.os.Handler;
import android.os.Looper;

import com.mivinex.parentapp.Constants.PPUConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the weekly-test and Achieve homework calls (relative api/v1.0/weeklyv2
 * paths). It always uses PPUConstants.DOMAIN_NAME as it is now, whatever ApiClient.BASE_URL holds.
 * Callbacks run on the main thread, since they update views.
 */
public class ApiClientTest {

    private static Retrofit retrofit = null;
    private static String retrofitUrl = null;

    public static synchronized Retrofit getClient() {
        String url = PPUConstants.DOMAIN_NAME;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            retrofitUrl = url;
        }
        return retrofit;
    }
}
