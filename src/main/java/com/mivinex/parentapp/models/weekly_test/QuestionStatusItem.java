/*
 * Gson model with a getter and a setter for each field. The correct and total counts are strings.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Correct, wrong and total counts of one group of questions (easy or difficult) of a test.
 */
public class QuestionStatusItem {

    @SerializedName("correct")
    @Expose
    private String correct;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives, for example a number as a Double
     * or text as a String. Callers must check its type before use.
     */
    @SerializedName("wrong")
    @Expose
    private Object wrong;

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Object getWrong() {
        return wrong;
    }

    public void setWrong(Object wrong) {
        this.wrong = wrong;
    }
}
