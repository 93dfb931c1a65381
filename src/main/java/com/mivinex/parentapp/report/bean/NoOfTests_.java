package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same role as NoOfTests, for the lowest-value short report. The other users' count has
 * its own key here.
 */
public class NoOfTests_ {

    @SerializedName("your_test_count")
    @Expose
    private String yourTestCount;
    @SerializedName("another_user_test_count")
    @Expose
    private String anotherUserTestCount;

    public String getYourTestCount() {
        return yourTestCount;
    }

    public String getAnotherUserTestCount() {
        return anotherUserTestCount;
    }
}
