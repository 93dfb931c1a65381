/*
 * Gson model of total seconds and a question count as strings, with getters only, so Gson's
 * reflection is the only way the fields get set.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.SerializedName;

public class MediumSkipped {

    @SerializedName("total_time_second")
    private String totalTimeSecond;
    @SerializedName("question_count")
    private String questionCount;

    public String getTotalTimeSecond() {
        return totalTimeSecond;
    }
    public String getQuestionCount() {
        return questionCount;
    }
}
