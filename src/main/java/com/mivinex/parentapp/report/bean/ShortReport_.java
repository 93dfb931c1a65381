/*
 * Uses the same four keys as ShortReport, but the nested objects are the underscore types.
 * NoOfTests_ reads the other users' count from "another_user_test_count", not
 * "another_user_score". The getters return the deserialized objects, or null where a key is
 * absent.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Short report of the lowest-value subject.
 */
public class ShortReport_ {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("no_of_tests")
    @Expose
    private NoOfTests_ noOfTests;
    @SerializedName("nilai_tes")
    @Expose
    private NilaiTes_ nilaiTes;
    @SerializedName("question_base_analysis")
    @Expose
    private QuestionBaseAnalysis_ questionBaseAnalysis;

    public String getSubjectName() {
        return subjectName;
    }

    public NoOfTests_ getNoOfTests() {
        return noOfTests;
    }

    public NilaiTes_ getNilaiTes() {
        return nilaiTes;
    }

    public QuestionBaseAnalysis_ getQuestionBaseAnalysis() {
        return questionBaseAnalysis;
    }
}
