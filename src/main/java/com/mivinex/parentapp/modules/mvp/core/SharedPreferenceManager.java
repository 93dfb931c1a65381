/*
 * Static access point to the app's private SharedPreferences files, looked up by name through the
 * application instance from GlobalAppClass.getInstance(). Each get method returns a file for
 * reading, and each set method opens the file of the same name and returns a fresh Editor. Changes
 * made through that Editor reach the file only after the caller calls apply() or commit() on it.
 * Test id, subject code, subject name and subject header each have a get and set pair on one
 * shared file name, while the login file has only a getter here.
 */
package com.mivinex.parentapp.modules.mvp.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;

public class SharedPreferenceManager {

    /**
     * Every method overwrites this before returning it, so it holds whichever file the last call
     * opened; no method reads it without reassigning it first.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * Every set call reassigns this to a new Editor from edit(), so it only refers to the most
     * recent Editor handed out.
     */
    private static SharedPreferences.Editor editor;

    public static SharedPreferences getLoginPreferences() {
        // This throws NullPointerException if
        // GlobalAppClass.getInstance() returns null.
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.LOGIN_PREFEREANCES, Context.MODE_PRIVATE);
        return mSharedPreferences;
    }

    public static SharedPreferences.Editor setTestIdInPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_ID, Context.MODE_PRIVATE);
        // Pending edits stay in this Editor until apply() or commit() is called on it;
        // getTestIdFromPreferences opens the same file name, so it sees those edits only after
        // that call.
        editor = mSharedPreferences.edit();
        return editor;
    }

    public static SharedPreferences getTestIdFromPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_ID, Context.MODE_PRIVATE);
        return mSharedPreferences;
    }

    public static SharedPreferences.Editor setSubjectCodeInPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_CODE, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        return editor;
    }

    public static SharedPreferences getSubjectCodeFromPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_CODE, Context.MODE_PRIVATE);
        return mSharedPreferences;
    }

    public static SharedPreferences.Editor setSubjectNameInPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        return editor;
    }

    public static SharedPreferences.Editor setSubjectHeaderInPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_HEADER, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        return editor;
    }

    public static SharedPreferences getSubjectNameFromPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences;
    }

    public static SharedPreferences getSubjectHeaderFromPreferences() {
        mSharedPreferences = GlobalAppClass.getInstance().getSharedPreferences(PPUConstants.PREFERENCES_SCHOOL_TEST_SUBJECT_HEADER, Context.MODE_PRIVATE);
        return mSharedPreferences;
    }


}
