/*
 * Pairs a month label with a boxed Double progress value, filled by Gson or built directly through
 * the two-argument constructor.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestAdaptive {

    @SerializedName("month_name")
    @Expose
    private String monthName;

    /**
     * Boxed, so a missing progress_val key leaves null; unboxing it to double then throws
     * NullPointerException.
     */
    @SerializedName("progress_val")
    @Expose
    private Double progressVal;

    /**
     * Gson uses this no-argument constructor when it builds instances.
     */
    public TestAdaptive() {
    }

    public TestAdaptive(String monthName, Double progressVal) {
        this.monthName = monthName;
        this.progressVal = progressVal;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public Double getProgressVal() {
        return progressVal;
    }

    public void setProgressVal(Double progressVal) {
        this.progressVal = progressVal;
    }

}
