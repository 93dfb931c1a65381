/*
 * Keeps three evaluation figures, total time, total accuracy and concept accuracy, as strings.
 * They are filled either by Gson from the JSON keys in @SerializedName or by the three-argument
 * constructor.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Evaluation {

    @SerializedName("total_time")
    @Expose
    private String totalTime;
    /**
     * Accuracy values are stored as received; no range or percent format is enforced here.
     */
    @SerializedName("total_accuracy")
    @Expose
    private String totalAccuracy;
    @SerializedName("concept_accuracy")
    @Expose
    private String conceptAccuracy;

    public Evaluation(String totalTime, String totalAccuracy, String conceptAccuracy) {
        this.totalTime = totalTime;
        this.totalAccuracy = totalAccuracy;
        this.conceptAccuracy = conceptAccuracy;
    }

    /**
     * Gson uses this constructor, so any figure missing from the JSON stays null rather than zero.
     */
    public Evaluation() {
    }

    //getter and setter methods
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTotalAccuracy() {
        return totalAccuracy;
    }

    public void setTotalAccuracy(String totalAccuracy) {
        this.totalAccuracy = totalAccuracy;
    }

    public String getConceptAccuracy() {
        return conceptAccuracy;
    }

    public void setConceptAccuracy(String conceptAccuracy) {
        this.conceptAccuracy = conceptAccuracy;
    }

}
