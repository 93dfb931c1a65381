/*
 * Maps one assigned worksheet entry from a JSON response through Gson, keyed by the snake_case
 * names in each SerializedName. It is a plain holder: getters and setters only read and write the
 * fields, with no checks or conversions, so dates, ids and the homework mode stay as the server's
 * strings. It has neither Parcelable nor Serializable support.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedWorksheetModel {

    /**
     * Expose only takes effect when the Gson instance is built to exclude fields without it; even
     * then every field here is included, since each one carries the annotation.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("assign_auto_id")
    private String assignAutoId;
    @Expose
    @SerializedName("assign_date")
    private String assignDate;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * These snake_case fields and their matching getters, such as getAssignment_type, differ in
     * style from the camelCase fields above; renaming the Java field keeps Gson working because
     * the JSON key comes from SerializedName, but callers depend on the getter names.
     */
    @Expose
    @SerializedName("assignment_type")
    private String assignment_type;
    @Expose
    @SerializedName("assignment_name")
    private String assignment_name;
    @Expose
    @SerializedName("subject_name")
    private String subject_name;
    @Expose
    @SerializedName("subject_id")
    private String subject_id;
    @Expose
    @SerializedName("answer_push")
    private String answer_push;
    /**
     * Stays null when the key is missing or null in the JSON, so callers must check for null
     * before iterating, not only for an empty list.
     */
    @Expose
    @SerializedName("paper_answer")
    private List<PaperAnswer> paperAnswer = null;

    /**
     * Same null rule as paperAnswer; its element type, FileDetailWorksheetEvaluated, is shared
     * with the attempted-worksheet model.
     */
    @Expose
    @SerializedName("file_detail")
    private List<FileDetailWorksheetEvaluated> fileDetail = null;

    /**
     * Kept as a raw server string; nothing here compares or converts it, so any mode handling
     * lives with the caller.
     */
    @SerializedName("paper_homework_mode")
    @Expose
    private String paper_homework_mode;

    public List<FileDetailWorksheetEvaluated> getFileDetail() {
        return fileDetail;
    }

    public void setFileDetail(List<FileDetailWorksheetEvaluated> fileDetail) {
        this.fileDetail = fileDetail;
    }

    public String getAssignment_type() {
        return assignment_type;
    }

    public void setAssignment_type(String assignment_type) {
        this.assignment_type = assignment_type;
    }

    public String getAssignment_name() {
        return assignment_name;
    }

    public void setAssignment_name(String assignment_name) {
        this.assignment_name = assignment_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getAssignAutoId() {
        return assignAutoId;
    }

    public void setAssignAutoId(String assignAutoId) {
        this.assignAutoId = assignAutoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public String getStartDate() {
        return startDate;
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

    public String getAnswer_push() {
        return answer_push;
    }

    public void setAnswer_push(String answer_push) {
        this.answer_push = answer_push;
    }

    public List<PaperAnswer> getPaperAnswer() {
        return paperAnswer;
    }

    public void setPaperAnswer(List<PaperAnswer> paperAnswer) {
        this.paperAnswer = paperAnswer;
    }

    public String getPaper_homework_mode() {
        return paper_homework_mode;
    }

    public void setPaper_homework_mode(String paper_homework_mode) {
        this.paper_homework_mode = paper_homework_mode;
    }
}
