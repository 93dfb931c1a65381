/*
 * Gson model for a summary of weekly test results: a percentage title, the number of tests taken,
 * an average percentage, a message for the user and a performance category. Each field is read
 * from the JSON key named on it. Every value is a String, so numeric values arrive as text for
 * callers to parse, and a key absent from the JSON leaves its field null.
 */
package com.mivinex.parentapp.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestStatus {

    @SerializedName("percentage_title")
    @Expose
    private String percentageTitle;
    @SerializedName("total_tests_taken")
    @Expose
    private String totalTestsTaken;
    @SerializedName("average_percentage")
    @Expose
    private String averagePercentage;
    @SerializedName("user_message")
    @Expose
    private String userMessage;
    @SerializedName("user_performance_category")
    @Expose
    private String userPerformanceCategory;

    public String getPercentageTitle() {
        return percentageTitle;
    }

    public void setPercentageTitle(String percentageTitle) {
        this.percentageTitle = percentageTitle;
    }

    public String getTotalTestsTaken() {
        return totalTestsTaken;
    }

    public void setTotalTestsTaken(String totalTestsTaken) {
        this.totalTestsTaken = totalTestsTaken;
    }

    public String getAveragePercentage() {
        return averagePercentage;
    }

    public void setAveragePercentage(String averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getUserPerformanceCategory() {
        return userPerformanceCategory;
    }

    public void setUserPerformanceCategory(String userPerformanceCategory) {
        this.userPerformanceCategory = userPerformanceCategory;
    }

}
