package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The difficulty-wise question analysis of a test, parsed whole by Gson (status included).
 * Serializable because it is passed as an Intent extra.
 */
public class QuestionCategoryReportModel implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;
}
