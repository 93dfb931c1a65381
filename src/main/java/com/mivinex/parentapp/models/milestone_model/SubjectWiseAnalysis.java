/*
 * One scheduled chapter of a milestone. Gson fills the subject id and name, the chapter name, the
 * scheduled start and end dates and the schedule status, all as Strings, and callers read them
 * through getters only.
 */
package com.mivinex.parentapp.models.milestone_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectWiseAnalysis {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    /**
     * The dates and the status stay as the server's text. A caller that compares dates or maps the
     * status must parse them itself and allow for null when a key is missing.
     */
    @SerializedName("schedule_start_date")
    @Expose
    private String scheduleStartDate;
    @SerializedName("schedule_end_date")
    @Expose
    private String scheduleEndDate;
    @SerializedName("schedule_status")
    @Expose
    private String scheduleStatus;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public String getScheduleStatus() {
        return scheduleStatus;
    }
}
