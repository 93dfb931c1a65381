/*
 * Gson builds the short report from four keys: the subject name String and the NoOfTests, NilaiTes
 * and QuestionBaseAnalysis objects. The getters return those objects directly. A caller reaches
 * the score through getNilaiTes().getYourScore(), which needs each level to be non-null.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Short report of the highest-value subject.
 */
public class ShortReport {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("no_of_tests")
    @Expose
    private NoOfTests noOfTests;
    @SerializedName("nilai_tes")
    @Expose
    private NilaiTes nilaiTes;
    @SerializedName("question_base_analysis")
    @Expose
    private QuestionBaseAnalysis questionBaseAnalysis;

    public String getSubjectName() {
        return subjectName;
    }

    public NoOfTests getNoOfTests() {
        return noOfTests;
    }

    public NilaiTes getNilaiTes() {
        return nilaiTes;
    }

    public QuestionBaseAnalysis getQuestionBaseAnalysis() {
        return questionBaseAnalysis;
    }
}
