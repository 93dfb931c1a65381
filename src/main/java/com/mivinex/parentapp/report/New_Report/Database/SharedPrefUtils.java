/*
 * Stores string values in the app's login preferences through SharedPrefrences.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;

import com.mivinex.parentapp.databse.SharedPrefrences;

/**
 * Writes values into the app's login preferences.
 */
public class SharedPrefUtils {

    private final Context context;

    public SharedPrefUtils(Context context) {
        this.context = context;
    }

    public void inserStringValueIntoSpf(String key, String value) {
        // apply() writes in the background, so the call does not wait for the value to be saved.
        SharedPrefrences.setPreferences(context).putString(key, value).apply();
    }
}
