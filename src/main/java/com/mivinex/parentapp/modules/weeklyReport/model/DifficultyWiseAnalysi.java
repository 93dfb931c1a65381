/*
 * Gson target for one question in the weekly report's difficulty analysis: its difficulty, its
 * status and the time it took, each as a String.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DifficultyWiseAnalysi {

    @SerializedName("question_difficulty")
    @Expose
    private String questionDifficulty;
    /**
     * A String: the bar chart adapters switch on it ("right", ...).
     */
    @SerializedName("question_status")
    @Expose
    private String questionStatus;
    /**
     * Text as received, so any numeric use has to parse it first.
     */
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public String getTimeTaken() {
        return timeTaken;
    }
}
