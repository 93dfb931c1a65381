/*
 * A Gson model of one subject row in the brief report. It is read-only after parsing, since it has
 * only getters and its fields are filled from the JSON names given in @SerializedName.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Progress of one subject in the brief report, with the average progress of all users.
 */
public class SubjectWiseProgress {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("sub_icon")
    @Expose
    private String subIcon;
    /**
     * Progress values stay strings as they arrive in the JSON. Callers must parse them before
     * doing any arithmetic.
     */
    @SerializedName("your_progress")
    @Expose
    private String yourProgress;
    @SerializedName("average_progress")
    @Expose
    private String averageProgress;

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubIcon() {
        return subIcon;
    }

    public String getYourProgress() {
        return yourProgress;
    }

    public String getAverageProgress() {
        return averageProgress;
    }
}
