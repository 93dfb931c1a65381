/*
 * Static helpers that open the app's private SharedPreferences files (login, location info and
 * digital discount) and store the user and current-child objects as Gson JSON strings in the login
 * file. Each opener that gets a context stores the file it opened in the static prefs field. The
 * set-style openers also put a fresh editor in the static editor field, so both fields follow
 * whichever opener ran last. Callers that take an editor must apply or commit it themselves, while
 * the save methods here apply their own edits.
 */
package com.mivinex.parentapp.databse;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.UserDataItem;
import com.google.gson.Gson;

public class SharedPreferenceHelper {
    /**
     * Shared by every method here and overwritten on each opener call, so an editor kept across
     * another helper call may point at a different file.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;

    public static SharedPreferences.Editor setPreferences(Context context) {
        prefs = context.getSharedPreferences(PPUConstants.LOGIN_PREFEREANCES,
                Context.MODE_PRIVATE);
        editor = prefs.edit();
        return editor;
    }

    /**
     * A null context skips the reopen and returns the last stored prefs. That may be the location
     * or discount file if one of those was opened last, or null if nothing has been opened yet.
     */
    public static SharedPreferences getPreferences(Context pContext) {
        if (pContext != null) {
            prefs = pContext.getSharedPreferences(PPUConstants.LOGIN_PREFEREANCES, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static SharedPreferences getPreferences_LocationInfo(Context context) {
        prefs = context.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES, Context.MODE_PRIVATE);
        return prefs;
    }

    public static SharedPreferences.Editor setPreferences__LocationInfo(Context context) {
        prefs = context.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return editor;
    }


    /**
     * Gson turns the whole object into one JSON string under "user_item". apply writes it to disk
     * in the background, but a read made right after already sees the new value.
     */
    public static void saveUserData(Context ctx, UserDataItem userDataItem) {
        Gson gson = new Gson();
        String json = gson.toJson(userDataItem);
        SharedPreferenceHelper.getPreferences(ctx).edit().putString("user_item", json).apply();
    }
    /**
     * Returns null when nothing has been saved. Otherwise Gson builds a new UserDataItem from the
     * JSON, so changes to the result are kept only after saveUserData is called again.
     */
    public static UserDataItem getUserDataItem(Context context) {
        final String value = SharedPreferenceHelper.getPreferences(context).getString("user_item", null);
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, UserDataItem.class);
    }

    /**
     * Same scheme as saveUserData, under the "child_item" key; each call replaces the previously
     * saved child.
     */
    public static void saveCurrentChildItem(Context ctx, ChildDetail currentChildItem) {
        Gson gson = new Gson();
        String json = gson.toJson(currentChildItem);
        SharedPreferenceHelper.getPreferences(ctx).edit().putString("child_item", json).apply();
    }

    public static ChildDetail getCurrentChild(Context ctx) {
        final String value = SharedPreferenceHelper.getPreferences(ctx).getString("child_item", null);
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, ChildDetail.class);
    }

    /**
     * Opens the discount file and leaves both static fields pointing at it until the next opener
     * runs.
     */
    public static SharedPreferences.Editor setDigitalDiscountPreferences(Context context) {
        prefs = context.getSharedPreferences(PPUConstants.DIGITALDISCOUNT_DATA,
                Context.MODE_PRIVATE);
        editor = prefs.edit();
        return editor;
    }

    public static String getString(Context context, String key, String defaultValue) {
        return SharedPreferenceHelper.getPreferences(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferenceHelper.getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns an editor on the login file; nothing is written until the caller applies it.
     */
    public static SharedPreferences.Editor setRecentAvatar(Context context) {
        editor = SharedPreferenceHelper.getPreferences(context)
                .edit();
        return editor;
    }

    public static SharedPreferences getRecentAvatar(Context context) {
        return SharedPreferenceHelper.getPreferences(context);
    }

    /**
     * Both classes' getPreferences open the same login file, and the location and discount files
     * are left as they are.
     */
    public static void clearPreferences(Context ctx) {
        //Clearing Pre Existing prefs
        SharedPreferenceHelper.getPreferences(ctx).edit().clear().apply();
        SharedPrefrences.getPreferences(ctx).edit().clear().apply();
    }

}
