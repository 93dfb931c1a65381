/*
 * Holds one evaluated worksheet result as Gson reads it from JSON: the assignment's id, title and
 * dates, the student's attempt state and dates, the marks and feedback, and two nested lists of
 * answers and attached files. Each field is bound to its JSON key by @SerializedName, and @Expose
 * marks it for a Gson instance built to skip unmarked fields. Every scalar value, marks included,
 * stays a String, so callers parse numbers or dates themselves. The class has no logic of its own,
 * and callers read and write it only through the plain accessors.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultWorksheetModel {

    /**
     * Gson matches this field on the annotation value assign_auto_id, so the camel-case Java name
     * can differ from the snake-case names used for the attempt fields below.
     */
    @SerializedName("assign_auto_id")
    @Expose
    private String assignAutoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("assign_date")
    @Expose
    private String assignDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("answer_push")
    @Expose
    private String answer_push;


    /**
     * Obtained and total marks arrive as text, so comparing or dividing them needs a parse first.
     * A missing key leaves the field null rather than zero.
     */
    @SerializedName("obtain_marks")
    @Expose
    private String obtain_marks;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("attempted_state")
    @Expose
    private String attempted_state;
    @SerializedName("attempted_date")
    @Expose
    private String attempted_date;
    @SerializedName("checked_date")
    @Expose
    private String checked_date;
    @SerializedName("total_marks")
    @Expose
    private String total_marks;
    /**
     * Both lists start as null, not empty, and stay null when the JSON has no matching key, so
     * code that iterates them must check for null first.
     */
    @SerializedName("paper_answer")
    @Expose
    private List<PaperAnswer> paperAnswer = null;
    @SerializedName("file_detail")
    @Expose
    private List<FileDetailWorksheetEvaluated> fileDetail = null;

    /**
     * The getter hands back the stored list itself, so changes made through it show up in this
     * object.
     */
    public List<FileDetailWorksheetEvaluated> getFileDetail() {
        return fileDetail;
    }

    public void setFileDetail(List<FileDetailWorksheetEvaluated> fileDetail) {
        this.fileDetail = fileDetail;
    }

    public String getAttempted_state() {
        return attempted_state;
    }

    public void setAttempted_state(String attempted_state) {
        this.attempted_state = attempted_state;
    }

    public String getAttempted_date() {
        return attempted_date;
    }

    public void setAttempted_date(String attempted_date) {
        this.attempted_date = attempted_date;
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
}
