/*
 * Gson fills the subject name and two counts as Strings. The lesson count comes from the key
 * "ptotal_lession" exactly as spelled, so only the annotation text has to match the JSON and the
 * getter name can change freely.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Content counts of the subject to study now.
 */
public class StudyNow {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("ptotal_lession")
    @Expose
    private String ptotalLession;
    @SerializedName("total_video")
    @Expose
    private String totalVideo;

    public String getSubjectName() {
        return subjectName;
    }

    public String getPtotalLession() {
        return ptotalLession;
    }

    public String getTotalVideo() {
        return totalVideo;
    }
}
