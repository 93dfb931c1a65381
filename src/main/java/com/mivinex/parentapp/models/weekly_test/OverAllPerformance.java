package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of overall_performance_analysis: the weekly report sits under overall_performance.
 */
public class OverAllPerformance {

    @SerializedName("overall_performance")
    @Expose
    private ModelWeeklyOverall overallPerformance;

    public ModelWeeklyOverall getOverallPerformance() {
        return overallPerformance;
    }
}
