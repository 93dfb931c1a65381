/*
 * Reply of the country list call. Gson puts the "content" entries into an ArrayList of
 * CountryItem, and leaves it null when the key is absent.
 */
package com.mivinex.parentapp.models.country_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryListResponse {

    @SerializedName("content")
    @Expose
    private ArrayList<CountryItem> content;

    public ArrayList<CountryItem> getContent() {
        return content;
    }
}
