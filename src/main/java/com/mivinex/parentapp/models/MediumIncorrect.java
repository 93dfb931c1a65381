/*
 * Gson model with the same two string fields as MediumCorrect, filled only by deserialization
 * since there are no setters; callers parse the count and seconds themselves.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class MediumIncorrect {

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
                "MediumIncorrect{" +
                        "question_count = '" + questionCount + '\'' +
                        ",total_time_second = '" + totalTimeSecond + '\'' +
                        "}";
    }
}
