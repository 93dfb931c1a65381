/*
 * Holds one subject's homework progress as Gson reads it from JSON. Each snake_case key maps
 * through @SerializedName onto a camelCase field, and each field has a plain getter and setter.
 * Counts and progress arrive as strings, so callers must parse them before doing arithmetic or
 * comparisons.
 */
package com.mivinex.parentapp.models.achieve_homework_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Report {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    /**
     * Kept as a string rather than a number, so a value such as "75" must be parsed before use; a
     * missing key leaves it null.
     */
    @SerializedName("overall_progress")
    @Expose
    private String overallProgress;
    @SerializedName("total_worksheets")
    @Expose
    private String totalWorksheets;
    @SerializedName("attempted_worksheets")
    @Expose
    private String attemptedWorksheets;
    /**
     * Stays null, not empty, when the payload lacks this key, so callers must null-check it before
     * iterating.
     */
    @SerializedName("subject_wise_analysis")
    @Expose
    private List<SubjectWiseAnalysi> subjectWiseAnalysis = null;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getOverallProgress() {
        return overallProgress;
    }

    public void setOverallProgress(String overallProgress) {
        this.overallProgress = overallProgress;
    }

    public String getTotalWorksheets() {
        return totalWorksheets;
    }

    public void setTotalWorksheets(String totalWorksheets) {
        this.totalWorksheets = totalWorksheets;
    }

    public String getAttemptedWorksheets() {
        return attemptedWorksheets;
    }

    public void setAttemptedWorksheets(String attemptedWorksheets) {
        this.attemptedWorksheets = attemptedWorksheets;
    }

    public List<SubjectWiseAnalysi> getSubjectWiseAnalysis() {
        return subjectWiseAnalysis;
    }

    public void setSubjectWiseAnalysis(List<SubjectWiseAnalysi> subjectWiseAnalysis) {
        this.subjectWiseAnalysis = subjectWiseAnalysis;
    }

}
