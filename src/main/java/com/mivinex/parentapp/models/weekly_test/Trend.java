/*
 * Carries one subject's test-count trend as Gson maps it from JSON: subject name, attempted and
 * total test counts, a colour code and an icon, all kept as strings and reached through getter and
 * setter pairs.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trend {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * Both counts are strings as received; a caller computing a ratio, such as 3 attempted of 5
     * total giving 0.6, must parse them and guard against a total of zero.
     */
    @SerializedName("attempted_test_count")
    @Expose
    private String attemptedTestCount;
    @SerializedName("total_test_count")
    @Expose
    private String totalTestCount;
    /**
     * These two fields keep the JSON's underscore form in their Java names, so their accessors are
     * getSubject_colorcode and getSubject_icon rather than camel case.
     */
    @SerializedName("subject_colorcode")
    @Expose
    private String subject_colorcode;
    @SerializedName("subject_icon")
    @Expose
    private String subject_icon;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getAttemptedTestCount() {
        return attemptedTestCount;
    }

    public void setAttemptedTestCount(String attemptedTestCount) {
        this.attemptedTestCount = attemptedTestCount;
    }

    public String getTotalTestCount() {
        return totalTestCount;
    }

    public void setTotalTestCount(String totalTestCount) {
        this.totalTestCount = totalTestCount;
    }

    public String getSubject_colorcode() {
        return subject_colorcode;
    }

    public void setSubject_colorcode(String subject_colorcode) {
        this.subject_colorcode = subject_colorcode;
    }

    public String getSubject_icon() {
        return subject_icon;
    }

    public void setSubject_icon(String subject_icon) {
        this.subject_icon = subject_icon;
    }

}
