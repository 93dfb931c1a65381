/*
 * Gson fills one subject's id, name, icon, progress and average user performance, all as Strings,
 * and the getters return them unchanged.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Progress of one subject. Serializable because the whole item is passed as an Intent extra.
 */
public class SubjectWiseProgress_ implements Serializable {

    /**
     * All five fields are Strings, so default Java serialization writes the whole item. No
     * serialVersionUID is declared, so adding or removing a field changes the computed one.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_icon")
    @Expose
    private String subjectIcon;
    @SerializedName("progress")
    @Expose
    private String progress;
    @SerializedName("user_avg_performance")
    @Expose
    private String userAvgPerformance;

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public String getProgress() {
        return progress;
    }

    public String getUserAvgPerformance() {
        return userAvgPerformance;
    }
}
