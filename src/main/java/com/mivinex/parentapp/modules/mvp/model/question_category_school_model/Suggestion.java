/*
 * Gson target holding the text of one suggestion attached to a ChapterwiseDatum; null if the JSON
 * lacks it.
 */
package com.mivinex.parentapp.modules.mvp.model.question_category_school_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Suggestion {

    @SerializedName("suggestion")
    @Expose
    private String suggestion;

    public String getSuggestion() {
        return suggestion;
    }
}
