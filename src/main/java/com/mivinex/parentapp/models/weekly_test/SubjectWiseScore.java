/*
 * One subject's score line: id, name, colour code, icon, and the obtained and total scores, all
 * stored as strings from JSON.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectWiseScore {

    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    /**
     * The colour code string is kept exactly as sent, and any parsing into a colour happens in the
     * caller.
     */
    @Expose
    @SerializedName("color_code")
    private String colorCode;
    /**
     * Obtained score, read from score_obtained; it is paired with total_score but stored
     * separately.
     */
    @Expose
    @SerializedName("score_obtained")
    private String scoreObtained;
    /**
     * Any percentage is computed by the caller after parsing both strings, e.g. "18" obtained of
     * "25" total gives 72 percent.
     */
    @Expose
    @SerializedName("total_score")
    private String totalScore;
    /**
     * Read from subject_icon and stored as given, with no check on its form.
     */
    @Expose
    @SerializedName("subject_icon")
    private String subjectIcon;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public String getScoreObtained() {
        return scoreObtained;
    }

    public void setScoreObtained(String scoreObtained) {
        this.scoreObtained = scoreObtained;
    }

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

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

}
