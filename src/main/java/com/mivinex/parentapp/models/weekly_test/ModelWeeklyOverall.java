/*
 * Top-level Gson wrapper whose only field is the weekly_test_analysis object, which stays null
 * when that key is absent.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelWeeklyOverall {

    @SerializedName("weekly_test_analysis")
    @Expose
    private WeeklyTestAnalysis weeklyTestAnalysis;

    public WeeklyTestAnalysis getWeeklyTestAnalysis() {
        return weeklyTestAnalysis;
    }

    public void setWeeklyTestAnalysis(WeeklyTestAnalysis weeklyTestAnalysis) {
        this.weeklyTestAnalysis = weeklyTestAnalysis;
    }


}
