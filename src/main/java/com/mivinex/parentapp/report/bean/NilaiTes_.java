/*
 * Gson fills both score Strings from "your_score" and "other_score", and the getters return them
 * unparsed, so a key missing from the JSON leaves its getter returning null.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same as NilaiTes, for the lowest-value short report.
 */
public class NilaiTes_ {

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
