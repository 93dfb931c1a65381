/*
 * Write-only request model: the caller fills each field through its setter, and Gson writes the
 * object as JSON with each field under its @SerializedName key. The class has no getters and
 * computes nothing, so every value in the body is exactly what the caller set.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the weekly_school_report_dashboard call.
 */
public class GTSAndSAHDashBoardRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("student_type")
    @Expose
    private String studentType;
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("action")
    @Expose
    private String action;
    /**
     * school_id and section_id are primitive ints, so an unset one goes out as 0. The String
     * fields instead stay null when their setter is never called.
     */
    @SerializedName("school_id")
    @Expose
    private int schoolId;
    @SerializedName("section_id")
    @Expose
    private int sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * Nothing here derives the checksum from the other fields; whatever the caller passes to
     * setChecksum is sent as is.
     */
    @SerializedName("checksum")
    @Expose
    private String checksum;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
