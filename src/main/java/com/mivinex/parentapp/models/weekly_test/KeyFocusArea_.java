/*
 * Chapter-level focus row holding the learner's score beside a target score, both as strings from
 * JSON.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyFocusArea_ {

    /**
     * The key is Chapter_name with a capital C; Gson matches keys case-sensitively, so the casing
     * has to match the server.
     */
    @SerializedName("Chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("your_score")
    @Expose
    private String yourScore;
    @SerializedName("target_score")
    @Expose
    private String targetScore;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getYourScore() {
        return yourScore;
    }

    public void setYourScore(String yourScore) {
        this.yourScore = yourScore;
    }

    public String getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
    }

}
