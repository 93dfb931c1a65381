/*
 * Gson reads total minutes, speed accuracy and level accuracy as Strings. The key is the singular
 * "total_minute", unlike "total_minutes" in QuestionBaseAnalysis.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Total time and accuracy figures of the brief report.
 */
public class TotalTimeSpent {

    @SerializedName("total_minute")
    @Expose
    private String totalMinute;
    @SerializedName("speed_accuracy")
    @Expose
    private String speedAccuracy;
    @SerializedName("level_accuracy")
    @Expose
    private String levelAccuracy;

    public String getTotalMinute() {
        return totalMinute;
    }

    public String getSpeedAccuracy() {
        return speedAccuracy;
    }

    public String getLevelAccuracy() {
        return levelAccuracy;
    }
}
