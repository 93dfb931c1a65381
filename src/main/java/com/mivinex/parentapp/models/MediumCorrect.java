/*
 * Gson model for a question count and a total time in seconds, both kept as strings that callers
 * must parse before arithmetic; with no setters, values come only from deserialization.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class MediumCorrect {

    @SerializedName("question_count")
    private String questionCount;

    @SerializedName("total_time_second")
    private String totalTimeSecond;

    public String getQuestionCount() {
        return questionCount;
    }

    public String getTotalTimeSecond() {
        return totalTimeSecond;
    }

    /**
     * Debug text printing each field quoted; an absent key shows as null.
     */
    @Override
    public String toString() {
        return
                "MediumCorrect{" +
                        "question_count = '" + questionCount + '\'' +
                        ",total_time_second = '" + totalTimeSecond + '\'' +
                        "}";
    }
}
