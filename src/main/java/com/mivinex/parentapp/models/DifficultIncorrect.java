/*
 * Holds the question_count and total_time_second values of the difficult_incorrect bucket, both as
 * strings. It has no setters or constructor, so only reflection such as Gson fills the fields, and
 * toString prints a missing value as 'null'.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class DifficultIncorrect {

    @SerializedName("question_count")
    private String questionCount;

    @SerializedName("total_time_second")
    private String totalTimeSecond;

    public String getQuestionCount(){
        return questionCount;
    }

    public String getTotalTimeSecond(){
        return totalTimeSecond;
    }

    @Override
    public String toString(){
        return
                "DifficultIncorrect{" +
                        "question_count = '" + questionCount + '\'' +
                        ",total_time_second = '" + totalTimeSecond + '\'' +
                        "}";
    }
}
