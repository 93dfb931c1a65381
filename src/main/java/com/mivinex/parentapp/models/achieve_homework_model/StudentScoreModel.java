/*
 * Gson fills the score reply for one worksheet or homework: the mentor's message, the marks, the
 * evaluated files and the paper media type. Callers read these through getters. Both marks stay as
 * text, so any arithmetic on them needs the caller's own parsing.
 */
package com.mivinex.parentapp.models.achieve_homework_model;

import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailWorksheetEvaluated;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentScoreModel {

    @SerializedName("mentor_message")
    @Expose
    private String mentorMessage;
    /**
     * Null, not empty, when the reply has no evaluated_assignment key.
     */
    @SerializedName("evaluated_assignment")
    @Expose
    private List<FileDetailWorksheetEvaluated> evaluatedAssignment;
    /**
     * Kept exactly as the server sends it. Nothing here checks that it is numeric, so a blank or
     * non-numeric value reaches the caller unchanged.
     */
    @SerializedName("obtain_marks")
    @Expose
    private String obtainMarks;
    @SerializedName("total_marks")
    @Expose
    private String totalMarks;
    /**
     * Read back by key from this model's JSON (WorksheetHomeworkScoreActivity), so it has no
     * getter.
     */
    @SerializedName("paper")
    @Expose
    private String paper;
    @SerializedName("paper_media_type")
    @Expose
    private String paperMediaType;

    public String getMentorMessage() {
        return mentorMessage;
    }

    public List<FileDetailWorksheetEvaluated> getEvaluatedAssignment() {
        return evaluatedAssignment;
    }

    public String getObtainMarks() {
        return obtainMarks;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getPaperMediaType() {
        return paperMediaType;
    }
}
