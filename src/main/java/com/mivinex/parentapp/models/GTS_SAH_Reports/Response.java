/*
 * A plain Gson target for a report reply: status and message, user id, the live-class summary,
 * assessment items and dated live-class attendance. It reads the same six keys as
 * GtsSahReportResponse but has no quickness lists and no Parcelable support, so it cannot be
 * placed in a Bundle as a Parcelable.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("live_class_reports")
    private LiveClassReports liveClassReports;

    @SerializedName("assessment_reports")
    private List<AssessmentReportsItem> assessmentReports;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("live_class_attendance")
    private List<LiveClassAttendanceItem> liveClassAttendance;

    @SerializedName("message")
    private String message;

    /**
     * An int, so an absent status key decodes as 0.
     */
    @SerializedName("status")
    private int status;

    public void setLiveClassReports(LiveClassReports liveClassReports) {
        this.liveClassReports = liveClassReports;
    }

    public LiveClassReports getLiveClassReports() {
        return liveClassReports;
    }

    public void setAssessmentReports(List<AssessmentReportsItem> assessmentReports) {
        this.assessmentReports = assessmentReports;
    }

    public List<AssessmentReportsItem> getAssessmentReports() {
        return assessmentReports;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLiveClassAttendance(List<LiveClassAttendanceItem> liveClassAttendance) {
        this.liveClassAttendance = liveClassAttendance;
    }

    public List<LiveClassAttendanceItem> getLiveClassAttendance() {
        return liveClassAttendance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Debug text using the JSON key names. Nested objects and lists are printed through their own
     * toString, and a null field prints as null.
     */
    @Override
    public String toString() {
        return
                "Response{" +
                        "live_class_reports = '" + liveClassReports + '\'' +
                        ",assessment_reports = '" + assessmentReports + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",live_class_attendance = '" + liveClassAttendance + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
