/*
 * Gson reply model with getters only. All five values are strings, so callers must parse them
 * before doing any arithmetic.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Totals of one subject's weekly tests: correct, wrong and skipped answers and the score.
 */
public class OverallPerformance_ {

    @SerializedName("total_correct")
    @Expose
    private String totalCorrect;
    /**
     * This field and total_skipped keep snake-case names, so their getters are getTotal_wrong and
     * getTotal_skipped.
     */
    @SerializedName("total_wrong")
    @Expose
    private String total_wrong;
    @SerializedName("total_skipped")
    @Expose
    private String total_skipped;
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("score_obtained")
    @Expose
    private String scoreObtained;

    public String getTotalCorrect() {
        return totalCorrect;
    }

    public String getTotal_wrong() {
        return total_wrong;
    }

    public String getTotal_skipped() {
        return total_skipped;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getScoreObtained() {
        return scoreObtained;
    }
}
