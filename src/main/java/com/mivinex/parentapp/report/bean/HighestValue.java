/*
 * Describes one subject's score entry: name, icon, score, average score, a nested ShortReport and
 * a question total, all read by Gson from the JSON keys in @SerializedName. Callers can also build
 * it by hand with one of two constructors, one with and one without the question total. Gson uses
 * the no-argument constructor, so absent keys leave fields null, and all values stay strings as
 * received.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HighestValue {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_icon")
    @Expose
    private String subjectIcon;
    /**
     * score and averageScore are separate strings; nothing here computes one from the other.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("average_score")
    @Expose
    private String averageScore;
    @SerializedName("short_report")
    @Expose
    private ShortReport shortReport;
    @SerializedName("total_questions")
    @Expose
    private String totalQuestion;

    //getter and setter
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public ShortReport getShortReport() {
        return shortReport;
    }

    public void setShortReport(ShortReport shortReport) {
        this.shortReport = shortReport;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public HighestValue() {
    }

    /**
     * Leaves totalQuestion null; use the six-argument constructor when the total is known.
     */
    public HighestValue(String subjectName, String subjectIcon, String score, String averageScore, ShortReport shortReport) {
        this.subjectName = subjectName;
        this.subjectIcon = subjectIcon;
        this.score = score;
        this.averageScore = averageScore;
        this.shortReport = shortReport;
    }

    public HighestValue(String subjectName, String subjectIcon, String score, String averageScore, ShortReport shortReport, String totalQuestion) {
        this.subjectName = subjectName;
        this.subjectIcon = subjectIcon;
        this.score = score;
        this.averageScore = averageScore;
        this.shortReport = shortReport;
        this.totalQuestion = totalQuestion;
    }
}
