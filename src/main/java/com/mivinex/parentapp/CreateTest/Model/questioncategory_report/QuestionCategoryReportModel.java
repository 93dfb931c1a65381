package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The difficulty-wise question analysis of a test, parsed whole by Gson (status included).
 * Serializable because it is passed as an Intent extra.
 */
public class QuestionCategoryReportModel implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("correct")
    @Expose
    private ArrayList<QuestionDetail> correct;
    @SerializedName("incorrect")
    @Expose
    private ArrayList<QuestionDetail> incorrect;
    @SerializedName("skipped")
    @Expose
    private ArrayList<QuestionDetail> skipped;

    public ArrayList<QuestionDetail> getCorrect() {
        return correct;
    }

    public ArrayList<QuestionDetail> getIncorrect() {
        return incorrect;
    }

    public ArrayList<QuestionDetail> getSkipped() {
        return skipped;
    }
}
