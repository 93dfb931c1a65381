/*
 * Maps each constant to the string key used for preference storage, read through getPrefKey.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public enum SharedPreferenceKeys {
    TYPE_LEVEL("rack_type_pref");

    private String str_pref;

    SharedPreferenceKeys(String str_pref) {
        this.str_pref = str_pref;
    }

    public String getPrefKey() {
        return str_pref;
    }
}
