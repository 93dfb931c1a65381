/*
 * Gson fills one subject's figures from the brief report JSON; the scores and the question count
 * arrive as Strings, and any absent key leaves its field null.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The lowest-scoring subject of the brief report. Same keys as HighestValue, but the short report
 * uses the separate ShortReport_ type.
 */
public class LowestValue {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_icon")
    @Expose
    private String subjectIcon;
    /**
     * score and average_score are Strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("average_score")
    @Expose
    private String averageScore;
    @SerializedName("short_report")
    @Expose
    private ShortReport_ shortReport;
    /**
     * The JSON key is plural, total_questions, while the field and its getter use the singular
     * name.
     */
    @SerializedName("total_questions")
    @Expose
    private String totalQuestion;

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public String getScore() {
        return score;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public ShortReport_ getShortReport() {
        return shortReport;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }
}
