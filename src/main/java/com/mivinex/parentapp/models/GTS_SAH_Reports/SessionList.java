/*
 * Carries one session record for a subject, with its title, date, attendance, faculty name and
 * start and end times. Gson fills it from JSON, and it is passed between Android components as a
 * Parcelable. Parceling happens in writeToParcel and in the protected Parcel constructor, which
 * move the nine strings in one fixed order, and CREATOR is the hook Android calls to rebuild
 * instances from that stream. No public constructor is declared, so the class offers no way to
 * build an empty instance in code.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionList implements Parcelable {

    @SerializedName("suject_id")
    @Expose
    private String sujectId;
    @SerializedName("suject_name")
    @Expose
    private String sujectName;
    @SerializedName("suject_icon")
    @Expose
    private String sujectIcon;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("session_date")
    @Expose
    private String sessionDate;
    @SerializedName("attended")
    @Expose
    private String attended;
    @SerializedName("faculty_name")
    @Expose
    private String facultyName;

    @SerializedName("student_start_time")
    @Expose
    private String studentStartTime;

    /**
     * The Java name says student end time, but the JSON key read here is session_end_time, unlike
     * the start time's student_start_time key. Renaming either side changes what Gson fills in.
     */
    @SerializedName("session_end_time")
    @Expose
    private String studentEndTime;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field.
     */
    protected SessionList(Parcel in) {
        sujectId = in.readString();
        sujectName = in.readString();
        sujectIcon = in.readString();
        title = in.readString();
        sessionDate = in.readString();
        attended = in.readString();
        facultyName = in.readString();
        studentStartTime = in.readString();
        studentEndTime = in.readString();
    }

    public static final Creator<SessionList> CREATOR = new Creator<SessionList>() {
        @Override
        public SessionList createFromParcel(Parcel in) {
            return new SessionList(in);
        }

        @Override
        public SessionList[] newArray(int size) {
            return new SessionList[size];
        }
    };

    public String getSujectId() {
        return sujectId;
    }

    public void setSujectId(String sujectId) {
        this.sujectId = sujectId;
    }

    public String getSujectName() {
        return sujectName;
    }

    public void setSujectName(String sujectName) {
        this.sujectName = sujectName;
    }

    public String getSujectIcon() {
        return sujectIcon;
    }

    public void setSujectIcon(String sujectIcon) {
        this.sujectIcon = sujectIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getAttended() {
        return attended;
    }

    public void setAttended(String attended) {
        this.attended = attended;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getStudentStartTime() {
        return studentStartTime;
    }

    public void setStudentStartTime(String studentStartTime) {
        this.studentStartTime = studentStartTime;
    }

    public String getStudentEndTime() {
        return studentEndTime;
    }

    public void setStudentEndTime(String studentEndTime) {
        this.studentEndTime = studentEndTime;
    }

    /**
     * Writes the same nine strings, each possibly null, in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sujectId);
        dest.writeString(sujectName);
        dest.writeString(sujectIcon);
        dest.writeString(title);
        dest.writeString(sessionDate);
        dest.writeString(attended);
        dest.writeString(facultyName);
        dest.writeString(studentStartTime);
        dest.writeString(studentEndTime);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
