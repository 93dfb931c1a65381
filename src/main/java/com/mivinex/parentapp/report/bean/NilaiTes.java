package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Test scores of the child and of the other users, as Strings.
 */
public class NilaiTes {

    @SerializedName("your_score")
    @Expose
    private String yourScore;
    @SerializedName("other_score")
    @Expose
    private String otherScore;

    public String getYourScore() {
        return yourScore;
    }

    public String getOtherScore() {
        return otherScore;
    }
}
