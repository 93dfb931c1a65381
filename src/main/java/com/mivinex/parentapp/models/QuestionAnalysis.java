/*
 * Read-only block that Gson fills. The totals are floats, so a JSON 3 reads as 3.0, and a missing
 * key reads as 0.0.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Correct/wrong/skipped totals of one difficulty level in the chapter-wise report.
 */
public class QuestionAnalysis {

    @SerializedName("total_correct")
    @Expose
    private float totalCorrect;
    @SerializedName("total_wrong")
    @Expose
    private float totalWrong;
    @SerializedName("total_skipped")
    @Expose
    private float totalSkipped;

    public float getTotalCorrect() {
        return totalCorrect;
    }

    public float getTotalWrong() {
        return totalWrong;
    }

    public float getTotalSkipped() {
        return totalSkipped;
    }
}
