/*
 * Mirrors QuestionBaseAnalysis key for key, as the type ShortReport_ uses. The three time and
 * accuracy values stay raw Strings, and a key absent from the JSON leaves its getter returning
 * null.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same as QuestionBaseAnalysis, for the lowest-value short report.
 */
public class QuestionBaseAnalysis_ {

    @SerializedName("total_minutes")
    @Expose
    private String totalMinutes;
    @SerializedName("average_test_duration")
    @Expose
    private String averageTestDuration;
    @SerializedName("total_accuracy")
    @Expose
    private String totalAccuracy;

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getAverageTestDuration() {
        return averageTestDuration;
    }

    public String getTotalAccuracy() {
        return totalAccuracy;
    }
}
