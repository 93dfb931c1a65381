/*
 * One assignment row of a subject-wise homework report. Gson fills its id, name, assigned date and
 * status, which callers read through getters only.
 */
package com.mivinex.parentapp.models.achieve_homework_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectWiseAnalysi {

    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("assignment_name")
    @Expose
    private String assignmentName;
    /**
     * The date stays as the server's text, and nothing here parses or checks its format.
     */
    @SerializedName("assigned_date")
    @Expose
    private String assignedDate;
    /**
     * Status code as text ("1" to "4"); callers compare it as a string.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getStatus() {
        return status;
    }
}
