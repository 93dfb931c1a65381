package com.mivinex.parentapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings the location lookup hands to the app: the sign-up mode and the Places API version.
 */
public class MySharedPreference {

    private static final String PREF_NAME = "MySharedPreference";
    private static final String SIGNUP_MODE = "signup_mode";
    private static final String GOOGLE_PLACE_API_VER = "google_place_api_ver";

    private final SharedPreferences preferences;

    public MySharedPreference(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSignupMode(String signupMode) {
        preferences.edit().putString(SIGNUP_MODE, signupMode).apply();
    }

    public void saveGooglePlaceAPiVer(String version) {
        preferences.edit().putString(GOOGLE_PLACE_API_VER, version).apply();
    }
}
