/*
 * Subject-level key focus row read from JSON by Gson, with every value, numbers included, held as
 * a string. Callers parse the percentage, marks and counts themselves. A key absent from the JSON
 * leaves its field null.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyFocusArea {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * Kept as the raw server string; it must be parsed to a number before it can be compared or
     * sorted numerically.
     */
    @SerializedName("performance_percentage")
    @Expose
    private String performancePercentage;
    /**
     * Marks obtained and total marks are separate strings; any ratio between them is left to the
     * caller, e.g. "18" of "25" gives 72 percent once both are parsed.
     */
    @SerializedName("marks_obtained")
    @Expose
    private String marksObtained;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    /**
     * Total and correct question counts come as separate strings, so a wrong count has to be
     * derived by subtracting the parsed values.
     */
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;
    @SerializedName("correct_questions")
    @Expose
    private String correctQuestions;
    /**
     * Target score is a plain string, with nothing here tying it to the percentage or marks above.
     */
    @SerializedName("target_score")
    @Expose
    private String targetScore;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getPerformancePercentage() {
        return performancePercentage;
    }

    public void setPerformancePercentage(String performancePercentage) {
        this.performancePercentage = performancePercentage;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(String marksObtained) {
        this.marksObtained = marksObtained;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getCorrectQuestions() {
        return correctQuestions;
    }

    public void setCorrectQuestions(String correctQuestions) {
        this.correctQuestions = correctQuestions;
    }

    public String getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
    }

}
