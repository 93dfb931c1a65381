/*
 * Holds a subject's coverage percentage with its id, name, colour and icon, filled by Gson from
 * JSON.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.SerializedName;

public class OverallCoverageItem {

    @SerializedName("subject_icon")
    private String subjectIcon;

    /**
     * Numeric fields default to 0 and 0.0 when their key is absent, so a missing value cannot be
     * told apart from a real zero.
     */
    @SerializedName("subject_id")
    private int subjectId;
    /**
     * Parsed as a double, so a JSON value such as 62.5 keeps its fraction.
     */
    @SerializedName("coverage_percentage")
    private double coveragePercentage;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("subject_color")
    private String subjectColor;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public double getCoveragePercentage() {
        return coveragePercentage;
    }

    public void setCoveragePercentage(double coveragePercentage) {
        this.coveragePercentage = coveragePercentage;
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

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

}
