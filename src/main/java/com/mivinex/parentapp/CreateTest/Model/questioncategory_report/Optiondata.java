package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Attempted and right options of a question; either list may be empty or null.
 */
public class Optiondata implements Serializable {

    @SerializedName("attempted_option")
    @Expose
    private List<AttemptedOption> attemptedOption;
    @SerializedName("right_option")
    @Expose
    private List<RightOption> rightOption;

    public List<AttemptedOption> getAttemptedOption() {
        return attemptedOption;
    }

    public List<RightOption> getRightOption() {
        return rightOption;
    }
}
