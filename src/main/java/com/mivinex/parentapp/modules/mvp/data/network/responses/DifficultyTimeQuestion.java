/*
 * Gson model for one difficulty-and-outcome bucket, holding the total time spent and the bucket's
 * questions, which are sent as a single string rather than a list.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class DifficultyTimeQuestion {

    /**
     * This is a boxed Double, so an absent total_time stays null and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("total_time")
    private Double totalTime;

    @SerializedName("questions")
    private String questions;

    public Double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Double totalTime) {
        this.totalTime = totalTime;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
