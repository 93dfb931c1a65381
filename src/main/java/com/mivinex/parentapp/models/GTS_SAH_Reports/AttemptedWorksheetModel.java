/*
 * Maps one attempted worksheet from JSON through Gson, repeating the assigned-worksheet fields and
 * adding marking data: total and obtained marks, feedback, the attempted state, check status and
 * date, and the student's submitted responses. It implements Serializable, so it can go into a
 * Bundle or Intent extra with putSerializable; default Java serialization then walks every field,
 * including the three nested lists. Accessors only read and write fields, with no parsing or
 * checks.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and a copy serialized before the change will not read back.
 */
public class AttemptedWorksheetModel implements Serializable {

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
     * Java serialization of this object needs the PaperAnswer elements to be Serializable too; a
     * non-empty list of a type that is not throws NotSerializableException when the object is
     * written. The same holds for fileDetail and student_submitted_response.
     */
    @Expose
    @SerializedName("paper_answer")
    private List<PaperAnswer> paperAnswer = null;

    @Expose
    @SerializedName("file_detail")
    private List<FileDetailWorksheetEvaluated> fileDetail = null;
    /**
     * Marks arrive as strings, so any score display needs parsing first; for example, total_marks
     * "20" and obtain_marks "15" must become 20 and 15 before 15 / 20 = 0.75 can be worked out,
     * and a null or non-numeric string makes Integer.parseInt throw.
     */
    @Expose
    @SerializedName("total_marks")
    private String total_marks;
    @Expose
    @SerializedName("obtain_marks")
    private String obtain_marks;
    @Expose
    @SerializedName("feedback")
    private String feedback;
    /**
     * Stays a raw string; nothing here maps it to a fixed set of states, so callers decide what
     * each value means.
     */
    @Expose
    @SerializedName("attempted_state")
    private String attempted_state;
    @Expose
    @SerializedName("paper_homework_mode")
    private String paper_homework_mode;

    /**
     * Null when the key is absent or null in the JSON, like the other lists, so check before
     * iterating.
     */
    @Expose
    @SerializedName("student_submitted_response")
    private List<StudentSubmittedResponse> student_submitted_response = null;
    @SerializedName("checked_date")
    @Expose
    private String checked_date;
    /**
     * is_checked and is_subjective_type hold the server's flag text as strings, not booleans, so a
     * caller must compare strings and handle null.
     */
    @SerializedName("is_checked")
    @Expose
    private String is_checked;
    @SerializedName("is_subjective_type")
    @Expose
    private String is_subjective_type;

    public List<FileDetailWorksheetEvaluated> getFileDetail() {
        return fileDetail;
    }

    public void setFileDetail(List<FileDetailWorksheetEvaluated> fileDetail) {
        this.fileDetail = fileDetail;
    }

    public List<StudentSubmittedResponse> getStudent_submitted_response() {
        return student_submitted_response;
    }

    public void setStudent_submitted_response(List<StudentSubmittedResponse> student_submitted_response) {
        this.student_submitted_response = student_submitted_response;
    }

    public String getChecked_date() {
        return checked_date;
    }

    public void setChecked_date(String checked_date) {
        this.checked_date = checked_date;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public void setTotal_marks(String total_marks) {
        this.total_marks = total_marks;
    }

    public String getObtain_marks() {
        return obtain_marks;
    }

    public void setObtain_marks(String obtain_marks) {
        this.obtain_marks = obtain_marks;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getAttempted_state() {
        return attempted_state;
    }

    public void setAttempted_state(String attempted_state) {
        this.attempted_state = attempted_state;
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

    public String getIs_subjective_type() {
        return is_subjective_type;
    }

    public void setIs_subjective_type(String is_subjective_type) {
        this.is_subjective_type = is_subjective_type;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }
}
