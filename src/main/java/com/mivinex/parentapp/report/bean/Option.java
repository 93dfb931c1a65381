package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a question.
 */
public class Option {

    @SerializedName("option_text")
    @Expose
    private String optionText;

    public String getOptionText() {
        return optionText;
    }
}
