/*
 * Gson maps one multiple-chapter test into seven String fields. Every field has a getter, and only
 * totalQuestions can be replaced afterwards, through its setter.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One multiple-chapter test. chapterName holds all chapter names separated by "@" or "#".
 */
public class MultipleChapterTestList {

    @SerializedName("test_id")
    @Expose
    private String testId;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    /**
     * Splitting on "@" or "#" gives the separate names, so "Algebra@Geometry" yields two entries.
     * The number of entries should agree with chapterCount, but nothing here checks that.
     */
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("chapter_count")
    @Expose
    private String chapterCount;
    @SerializedName("total_correct")
    @Expose
    private String totalCorrect;
    /**
     * The key here is total_questions, not the totalquestion used by the single-chapter test
     * types, so the two cannot share one mapping.
     */
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;
    @SerializedName("score_percantage")
    @Expose
    private String scorePercantage;

    public String getTestId() {
        return testId;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getTotalCorrect() {
        return totalCorrect;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getScorePercantage() {
        return scorePercantage;
    }
}
