/*
 * Gson-mapped record of one subject's coverage: each field gets its value from the JSON key named
 * in its @SerializedName. The percentage and the colour stay strings, and a key missing from the
 * JSON leaves its field null.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class OverallCoverageItem {

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("coverage_percentage")
    private String coveragePercentage;

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("subject_color")
    private String subjectColor;

    /**
     * Gives Gson, and other callers, a no-argument constructor; every field stays null until it is
     * parsed or set.
     */
    public OverallCoverageItem() {
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setCoveragePercentage(String coveragePercentage) {
        this.coveragePercentage = coveragePercentage;
    }

    public String getCoveragePercentage() {
        return coveragePercentage;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectColor(String subjectColor) {
        this.subjectColor = subjectColor;
    }

    public String getSubjectColor() {
        return subjectColor;
    }
}
