/*
 * Gson maps one level-three MCQ test from its JSON keys into five String fields that have getters
 * and no setters, so an instance is read-only after parsing. The counts and the percentage stay
 * text and need parsing, and a missing key gives null.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One MCQ level 3 test of a chapter. Same keys as Interface.TestDetails.
 */
public class McqLevelThreeTestDetails {

    @SerializedName("test_id")
    @Expose
    private String testId;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    @SerializedName("totalquestion")
    @Expose
    private String totalQuestion;
    @SerializedName("total_correct")
    @Expose
    private String totalCorrect;
    @SerializedName("score_percantage")
    @Expose
    private String scorePercantage;

    public String getTestId() {
        return testId;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public String getTotalCorrect() {
        return totalCorrect;
    }

    public String getScorePercantage() {
        return scorePercantage;
    }
}
