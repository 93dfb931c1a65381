/*
 * Describes one assigned homework item as Gson decodes it: id and title; assign, start, end,
 * attempted and checked dates kept as strings; paper download details; marks and feedback; string
 * flags; and three lists for submitted responses, paper answers and file details. Every field
 * carries @Expose, so it is kept even by a Gson configured to require that annotation. For
 * Parcelable transport, writeToParcel and the Parcel constructor handle the sixteen strings from
 * currentTime to feedback in one shared order. The three lists and the last three string flags are
 * set only by Gson or the setters.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkModel implements Parcelable {
    /**
     * The lists start as explicit nulls, and a reply without the key leaves them null rather than
     * empty, so callers must check before iterating.
     */
    @Expose
    @SerializedName("student_submitted_response")
    private List<StudentResppnseHomeworkModel> student_submitted_response=null;
    @Expose
    @SerializedName("paper_answer")
    private List<PaperAnswer> paperAnswer=null;
    @Expose

    @SerializedName("file_detail")
    private List<FileDetailHomeworkModel> fileDetail=null;
    /**
     * This JSON key is camelCase, unlike the snake_case keys around it; the field can be renamed,
     * but the annotation value must stay exactly as the server sends it.
     */
    @Expose
    @SerializedName("currentTime")
    private String currentTime;
    @Expose

    @SerializedName("assign_auto_id")
    private String assignAutoId;
    @Expose

    @SerializedName("title")
    private String title;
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

    @SerializedName("attempted_state")
    private String attemptedState;
    @Expose

    @SerializedName("attempted_date")
    private String attemptedDate;
    @Expose

    @SerializedName("checked_date")
    private String checkedDate;
    @Expose
    @SerializedName("paper_download_url")
    private String paperDownloadUrl;
    @Expose
    @SerializedName("paper_media_type")
    private String paperMediaType;

    @Expose
    @SerializedName("answer_push")
    private String answer_push;
    /**
     * Flags such as image_exist, is_subjective_type and is_checked are raw strings, not booleans,
     * so any test must compare against the exact text the server sends.
     */
    @Expose
    @SerializedName("image_exist")
    private String imageExist;
    /**
     * Marks stay strings as received; arithmetic such as 7 of 10 needs the caller to parse both
     * values and to handle null or non-numeric text.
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
    @Expose
    @SerializedName("paper_homework_mode")
    private String paper_homework_mode;
    @Expose
    @SerializedName("is_subjective_type")
    private String is_subjective_type;
    @Expose
    @SerializedName("is_checked")
    private String is_checked;

    /**
     * Reads the sixteen strings in the same order writeToParcel writes them. Adding a field in one
     * method but not at the same spot in the other shifts every later value; for example, an extra
     * read before title would put the title text into assignDate.
     */
    protected HomeworkModel(Parcel in) {
        currentTime = in.readString();
        assignAutoId = in.readString();
        title = in.readString();
        assignDate = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        attemptedState = in.readString();
        attemptedDate = in.readString();
        checkedDate = in.readString();
        paperDownloadUrl = in.readString();
        paperMediaType = in.readString();
        answer_push = in.readString();
        imageExist = in.readString();
        total_marks = in.readString();
        obtain_marks = in.readString();
        feedback = in.readString();
    }

    public List<StudentResppnseHomeworkModel> getStudent_submitted_response() {
        return student_submitted_response;
    }

    public void setStudent_submitted_response(List<StudentResppnseHomeworkModel> student_submitted_response) {
        this.student_submitted_response = student_submitted_response;
    }

    /**
     * Through CREATOR, Android rebuilds single instances and arrays of this type from a Parcel.
     */
    public static final Creator<HomeworkModel> CREATOR = new Creator<HomeworkModel>() {
        @Override
        public HomeworkModel createFromParcel(Parcel in) {
            return new HomeworkModel(in);
        }

        @Override
        public HomeworkModel[] newArray(int size) {
            return new HomeworkModel[size];
        }
    };

    /**
     * 0: nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must mirror the Parcel constructor exactly, from currentTime through feedback.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentTime);
        dest.writeString(assignAutoId);
        dest.writeString(title);
        dest.writeString(assignDate);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(attemptedState);
        dest.writeString(attemptedDate);
        dest.writeString(checkedDate);
        dest.writeString(paperDownloadUrl);
        dest.writeString(paperMediaType);
        dest.writeString(answer_push);
        dest.writeString(imageExist);
        dest.writeString(total_marks);
        dest.writeString(obtain_marks);
        dest.writeString(feedback);
    }

    public String getImageExist() {
        return imageExist;
    }

    public void setImageExist(String imageExist) {
        this.imageExist = imageExist;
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

    public String getAttemptedState() {
        return attemptedState;
    }

    public void setAttemptedState(String attemptedState) {
        this.attemptedState = attemptedState;
    }

    public String getAttemptedDate() {
        return attemptedDate;
    }

    public void setAttemptedDate(String attemptedDate) {
        this.attemptedDate = attemptedDate;
    }

    public String getCheckedDate() {
        return checkedDate;
    }

    public void setCheckedDate(String checkedDate) {
        this.checkedDate = checkedDate;
    }

    public String getPaperDownloadUrl() {
        return paperDownloadUrl;
    }

    public void setPaperDownloadUrl(String paperDownloadUrl) {
        this.paperDownloadUrl = paperDownloadUrl;
    }

    public String getPaperMediaType() {
        return paperMediaType;
    }

    public void setPaperMediaType(String paperMediaType) {
        this.paperMediaType = paperMediaType;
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

    public List<FileDetailHomeworkModel> getFileDetail() {
        return fileDetail;
    }

    public void setFileDetail(List<FileDetailHomeworkModel> fileDetail) {
        this.fileDetail = fileDetail;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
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

    /**
     * Gson and direct callers use this no-arg constructor; every string and list starts null.
     */
    public HomeworkModel(){

    }
}
