/*
 * One country of the country list. Gson fills its name, short name, phone code and flag URL, and
 * callers read them through getters only.
 */
package com.mivinex.parentapp.models.country_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    /**
     * Kept as text, so any leading "+" or zeros in the server's value stay as they are.
     */
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    /**
     * Image URL of the flag.
     */
    @SerializedName("flag")
    @Expose
    private String flag;

    public String getTitle() {
        return title;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getFlag() {
        return flag;
    }
}
