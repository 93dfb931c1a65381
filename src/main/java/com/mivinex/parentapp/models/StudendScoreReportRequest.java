package com.mivinex.parentapp.models;

/**
 * Body of the worksheet/homework score request. Like AchieveHomeworkRequest, Gson writes the
 * field names as the JSON keys.
 */
public class StudendScoreReportRequest {

    private String assignment_id;
    private String student_id;
    private String student_type;
    private String action;
    private String checksum;

    public StudendScoreReportRequest(String assignment_id, String student_id, String student_type, String action, String checksum) {
        this.assignment_id = assignment_id;
        this.student_id = student_id;
        this.student_type = student_type;
        this.action = action;
        this.checksum = checksum;
    }
}
