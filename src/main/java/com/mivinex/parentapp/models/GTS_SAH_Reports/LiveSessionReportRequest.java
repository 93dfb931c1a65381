/*
 * Immutable request body: the single constructor takes every value, and there are no setters or
 * getters, so fetching another page means building a new instance with a different start. Gson
 * writes the fields under their @SerializedName keys.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the school_live_session_report call (one page of sessions).
 */
public class LiveSessionReportRequest {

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
    @SerializedName("school_id")
    @Expose
    private int schoolId;
    @SerializedName("section_id")
    @Expose
    private int sectionId;
    /**
     * First row of the page and the page size.
     */
    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("limit")
    @Expose
    private int limit;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("checksum")
    @Expose
    private String checksum;

    /**
     * The arguments are positional, and five Strings (userId, studentType, boardId, classId,
     * action) come in a row, followed by four ints (schoolId, sectionId, start, limit). Swapping
     * two of the same type still compiles and silently sends wrong values.
     */
    public LiveSessionReportRequest(String userId, String studentType, String boardId, String classId, String action, int schoolId, int sectionId, int start, int limit, String timezone, String checksum) {
        this.userId = userId;
        this.studentType = studentType;
        this.boardId = boardId;
        this.classId = classId;
        this.action = action;
        this.schoolId = schoolId;
        this.sectionId = sectionId;
        this.start = start;
        this.limit = limit;
        this.timezone = timezone;
        this.checksum = checksum;
    }
}
