/*
 * Gson reads total time, quick answer and average test duration as Strings under their snake_case
 * keys. Callers handle the text values "null" and "0", and also a Java null when a key is absent.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time statistics of the subject report. Values may be "null" or "0" as text.
 */
public class Statics_new {

    @SerializedName("total_time")
    @Expose
    private String totalTime;
    @SerializedName("quick_answer")
    @Expose
    private String quickAnswer;
    @SerializedName("average_test_duration")
    @Expose
    private String averageTestDuration;

    public String getTotalTime() {
        return totalTime;
    }

    public String getQuickAnswer() {
        return quickAnswer;
    }

    public String getAverageTestDuration() {
        return averageTestDuration;
    }
}
