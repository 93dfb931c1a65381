/*
 * Holds one decoded report reply for a user: a status code and message, a live-class summary,
 * per-date live-class attendance, assessment items, and homework and worksheet quickness lists.
 * Gson maps each JSON key to its field through @SerializedName. The object is Parcelable, so it
 * can be passed between Android components: writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * nested lists and the live-class summary rely on their element types' own CREATOR and
 * writeToParcel, so those types must stay Parcelable.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GtsSahReportResponse implements Parcelable {

    /**
     * A single object, not a list; it is parcelled last, through writeParcelable and
     * readParcelable, unlike the typed lists.
     */
    @SerializedName("live_class_reports")
    private LiveClassReports liveClassReports;

    @SerializedName("assessment_reports")
    private List<AssessmentReportsItem> assessmentReports;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("live_class_attendance")
    private List<LiveClassAttendanceItem> liveClassAttendance;

    @SerializedName("message")
    private String message;

    /**
     * A plain int, so a reply without a status key leaves it at 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    /**
     * Homework and worksheet quickness share the element type WorksheetOrHomeworkQuicknessData, so
     * both lists are rebuilt with the same CREATOR.
     */
    @SerializedName("homework_quickness_data")
    private List<WorksheetOrHomeworkQuicknessData> homeworkQuickNessData;

    @SerializedName("worksheet_quickness_data")
    private List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData;


    public void setLiveClassReports(LiveClassReports liveClassReports) {
        this.liveClassReports = liveClassReports;
    }

    public LiveClassReports getLiveClassReports() {
        return liveClassReports;
    }

    public void setAssessmentReports(List<AssessmentReportsItem> assessmentReports) {
        this.assessmentReports = assessmentReports;
    }

    public List<AssessmentReportsItem> getAssessmentReports() {
        return assessmentReports;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLiveClassAttendance(List<LiveClassAttendanceItem> liveClassAttendance) {
        this.liveClassAttendance = liveClassAttendance;
    }

    public List<LiveClassAttendanceItem> getLiveClassAttendance() {
        return liveClassAttendance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public List<WorksheetOrHomeworkQuicknessData> getWorksheetQuickNessData() {
        return worksheetQuickNessData;
    }

    public void setWorksheetQuickNessData(List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData) {
        this.worksheetQuickNessData = worksheetQuickNessData;
    }

    public List<WorksheetOrHomeworkQuicknessData> getHomeworkQuickNessData() {
        return homeworkQuickNessData;
    }

    public void setHomeworkQuickNessData(List<WorksheetOrHomeworkQuicknessData> homeworkQuickNessData) {
        this.homeworkQuickNessData = homeworkQuickNessData;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "live_class_reports = '" + liveClassReports + '\'' +
                        ",assessment_reports = '" + assessmentReports + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",live_class_attendance = '" + liveClassAttendance + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

    /**
     * Gson uses this no-arg constructor and then fills the fields reflectively; code that builds a
     * reply by hand also starts here, with every field null or 0.
     */
    public GtsSahReportResponse(){

    }

    /**
     * Must read in exactly the order writeToParcel writes: assessment list, homework list,
     * worksheet list, userId, message, status, attendance list, then the live-class summary.
     * Moving one read shifts every later field onto the wrong data. A list written as null comes
     * back from createTypedArrayList as null, not as an empty list.
     */
    protected GtsSahReportResponse(Parcel in) {
        assessmentReports = in.createTypedArrayList(AssessmentReportsItem.CREATOR);
        homeworkQuickNessData = in.createTypedArrayList(WorksheetOrHomeworkQuicknessData.CREATOR);
        worksheetQuickNessData = in.createTypedArrayList(WorksheetOrHomeworkQuicknessData.CREATOR);
        userId = in.readString();
        message = in.readString();
        status = in.readInt();
        liveClassAttendance = in.createTypedArrayList(LiveClassAttendanceItem.CREATOR);
        // Passes the class loader of LiveClassReports so the nested Parcelable's CREATOR can be
        // found; a summary written as null reads back as null.
        liveClassReports = in.readParcelable(LiveClassReports.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild an instance
     * and newArray to allocate typed arrays of this class.
     */
    public static final Creator<GtsSahReportResponse> CREATOR = new Creator<GtsSahReportResponse>() {
        @Override
        public GtsSahReportResponse createFromParcel(Parcel in) {
            return new GtsSahReportResponse(in);
        }

        @Override
        public GtsSahReportResponse[] newArray(int size) {
            return new GtsSahReportResponse[size];
        }
    };

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor; a new field must be added
        // at the same position in both methods.
        dest.writeTypedList(assessmentReports);
        dest.writeTypedList(homeworkQuickNessData);
        dest.writeTypedList(worksheetQuickNessData);
        dest.writeString(userId);
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeTypedList(liveClassAttendance);
        // flags is passed through so the nested summary is written with the same flags as this
        // object.
        dest.writeParcelable(liveClassReports, flags);
    }
}
