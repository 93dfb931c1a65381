package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of tests of the child and of the other users, as Strings.
 */
public class NoOfTests {

    @SerializedName("your_test_count")
    @Expose
    private String yourTestCount;
    @SerializedName("another_user_score")
    @Expose
    private String anotherUserScore;

    public String getYourTestCount() {
        return yourTestCount;
    }

    public String getAnotherUserScore() {
        return anotherUserScore;
    }
}
