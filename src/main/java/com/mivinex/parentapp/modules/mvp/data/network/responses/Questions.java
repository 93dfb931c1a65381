/*
 * Gson model of one question in a category, identified by its id and its number in the test, both
 * as strings.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class Questions {

    @SerializedName("question_id")
    private String questionId;
    @SerializedName("question_number")
    private String questionNumber;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }
}
