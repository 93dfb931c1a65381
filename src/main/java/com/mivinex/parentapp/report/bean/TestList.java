/*
 * Gson maps one attempted test's id, date, subject, chapter, level and score percentage, all as
 * Strings, and the getters return them as sent.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attempted test. The key "score_percantage" keeps the server's spelling.
 */
public class TestList {

    @SerializedName("test_id")
    @Expose
    private String testId;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("score_percantage")
    @Expose
    private String scorePercantage;

    public String getTestId() {
        return testId;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getLevel() {
        return level;
    }

    public String getScorePercantage() {
        return scorePercantage;
    }
}
