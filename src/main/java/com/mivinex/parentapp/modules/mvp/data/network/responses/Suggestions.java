/*
 * Gson target for one suggestion: its text plus the chapters it points to, each a SuggestionData;
 * the list stays null when the JSON has no suggestion_data key.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Suggestions {

    @SerializedName("suggestion")
    private String suggestion;
    @SerializedName("suggestion_data")
    private ArrayList<SuggestionData> suggestionDataList;

    public String getSuggestion() {
        return suggestion;
    }

    public ArrayList<SuggestionData> getSuggestionDataList() {
        return suggestionDataList;
    }
}
