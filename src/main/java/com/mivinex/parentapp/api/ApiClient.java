package com.mivinex.parentapp.api;

import android.os.Handler;
import android.os.Looper;

import com.mivinex.parentapp.Constants.PPUConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiInterface. BASE_URL is the host in use: callers switch it (to
 * PPUConstants.BASE_URL_FOR_GTS_SAH_REPORTS for the school reports) and put the previous value
 * back; while it is null the client uses PPUConstants.DOMAIN_NAME as it is now. Callbacks run on
 * the main thread, since they update views.
 */
public class ApiClient {

    public static String BASE_URL = null;

    private static Retrofit retrofit = null;
    private static String retrofitUrl = null;

    public static synchronized Retrofit getClient() {
        String url = BASE_URL != null ? BASE_URL : PPUConstants.DOMAIN_NAME;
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
