/*
 * One question of the answer key, filled by Gson from the keys in @SerializedName; the scalar
 * values stay Strings, and the nested optiondata holds the picked and right options. With no
 * setters, only deserialization sets these fields.
 */
package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One question of the difficulty-wise answer key.
 */
public class QuestionDetail implements Serializable {

    @SerializedName("question_number")
    @Expose
    private String questionNumber;
    @SerializedName("question_marks")
    @Expose
    private String questionMarks;
    @SerializedName("taken_time")
    @Expose
    private String takenTime;
    @SerializedName("question1")
    @Expose
    private String question1;
    /**
     * The key keeps the spelling "explanatation1"; changing it breaks the mapping unless the
     * reply's key changes too.
     */
    @SerializedName("explanatation1")
    @Expose
    private String explanatation1;
    @SerializedName("optiondata")
    @Expose
    private Optiondata optiondata;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionMarks() {
        return questionMarks;
    }

    public String getTakenTime() {
        return takenTime;
    }

    public String getQuestion1() {
        return question1;
    }

    public String getExplanatation1() {
        return explanatation1;
    }

    public Optiondata getOptiondata() {
        return optiondata;
    }
}
