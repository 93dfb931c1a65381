/*
 * Data holder for one assigned worksheet, with a Gson key on each field. Every field has a setter,
 * but only title, assign date, end date and subject name have getters, so readers of this model
 * see only those four. The file_detail list holds the task's files.
 */
package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mentor-assigned worksheet row (mentor_assigned_task), filled by hand in AssignTaskActivity and
 * PendingTaskActivity.
 */
public class AssignedWorksheetModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("assign_auto_id")
    @Expose
    private String assignAutoId;
    /**
     * The assign, start and end dates are kept as plain strings and are never parsed here.
     */
    @SerializedName("assign_date")
    @Expose
    private String assignDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("assignment_type")
    @Expose
    private String assignment_type;
    @SerializedName("assignment_name")
    @Expose
    private String assignment_name;
    @SerializedName("subject_name")
    @Expose
    private String subject_name;
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    /**
     * setFileDetail stores the caller's list itself, not a copy, so later changes to that list
     * show up here.
     */
    @SerializedName("file_detail")
    @Expose
    private List<FileDetailWorksheetAssigned> fileDetail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * assignAutoId can be set but has no getter in this class.
     */
    public void setAssignAutoId(String assignAutoId) {
        this.assignAutoId = assignAutoId;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAssignment_type(String assignment_type) {
        this.assignment_type = assignment_type;
    }

    public void setAssignment_name(String assignment_name) {
        this.assignment_name = assignment_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * subject_id is stored alongside subject_name, but only the name can be read back.
     */
    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setFileDetail(List<FileDetailWorksheetAssigned> fileDetail) {
        this.fileDetail = fileDetail;
    }
}
