/*
 * Gson reads total minutes, average test duration and total accuracy as Strings under snake_case
 * keys. The getters hand them back unparsed, and any key missing from the JSON stays null.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time and accuracy figures of the highest-value short report.
 */
public class QuestionBaseAnalysis {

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
