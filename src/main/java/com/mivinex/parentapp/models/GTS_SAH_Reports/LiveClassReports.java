/*
 * Summarises live classes for a report: attended and total session counts, a duration, and the
 * subject, faculty name, start-in text and session id of the upcoming class. Gson fills it from
 * the live_class_reports object through @SerializedName. GtsSahReportResponse parcels it as a
 * nested Parcelable with writeParcelable and rebuilds it with this CREATOR. writeToParcel and the
 * Parcel constructor share one field order that must stay in step.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveClassReports implements Parcelable {

    @SerializedName("upcoming_live_class_subject_name")
    private String upcomingLiveClassSubjectName;

    /**
     * The attended and total counts are separate ints; a ratio such as 3 of 4 = 75% is left to the
     * caller, and total can be 0, so any division must guard against it.
     */
    @SerializedName("attended_live_sessions")
    private int attendedLiveSessions;

    /**
     * Kept as the server's text; nothing here parses it into a time value.
     */
    @SerializedName("upcoming_live_class_starts_in")
    private String upcomingLiveClassStartsIn;

    @SerializedName("total_live_sessions")
    private int totalLiveSessions;

    @SerializedName("upcoming_live_class_faculty_name")
    private String upcomingLiveClassFacultyName;

    @SerializedName("upcoming_live_class_session_id")
    private String upcomingLiveClassSessionId;

    /**
     * Like the counts, it defaults to 0 when the key is absent; it is the last value parcelled,
     * after the session id.
     */
    @SerializedName("duration")
    private int duration;



    public void setUpcomingLiveClassSubjectName(String upcomingLiveClassSubjectName) {
        this.upcomingLiveClassSubjectName = upcomingLiveClassSubjectName;
    }

    public String getUpcomingLiveClassSubjectName() {
        return upcomingLiveClassSubjectName;
    }

    public void setAttendedLiveSessions(int attendedLiveSessions) {
        this.attendedLiveSessions = attendedLiveSessions;
    }

    public int getAttendedLiveSessions() {
        return attendedLiveSessions;
    }

    public void setUpcomingLiveClassStartsIn(String upcomingLiveClassStartsIn) {
        this.upcomingLiveClassStartsIn = upcomingLiveClassStartsIn;
    }

    public String getUpcomingLiveClassStartsIn() {
        return upcomingLiveClassStartsIn;
    }

    public void setTotalLiveSessions(int totalLiveSessions) {
        this.totalLiveSessions = totalLiveSessions;
    }

    public int getTotalLiveSessions() {
        return totalLiveSessions;
    }

    public void setUpcomingLiveClassFacultyName(String upcomingLiveClassFacultyName) {
        this.upcomingLiveClassFacultyName = upcomingLiveClassFacultyName;
    }

    public String getUpcomingLiveClassFacultyName() {
        return upcomingLiveClassFacultyName;
    }

    public void setUpcomingLiveClassSessionId(String upcomingLiveClassSessionId) {
        this.upcomingLiveClassSessionId = upcomingLiveClassSessionId;
    }

    public String getUpcomingLiveClassSessionId(){
        return upcomingLiveClassSessionId;
    }

    @Override
    public String toString() {
        return
                "LiveClassReports{" +
                        "upcoming_live_class_subject_name = '" + upcomingLiveClassSubjectName + '\'' +
                        ",attended_live_sessions = '" + attendedLiveSessions + '\'' +
                        ",upcoming_live_class_starts_in = '" + upcomingLiveClassStartsIn + '\'' +
                        ",total_live_sessions = '" + totalLiveSessions + '\'' +
                        ",upcoming_live_class_faculty_name = '" + upcomingLiveClassFacultyName + '\'' +
                        ",upcoming_live_class_session_id = '" + upcomingLiveClassSessionId + '\'' +
                        "}";
    }

    /**
     * Alternates string and int reads in exactly the order of writeToParcel: subject, attended,
     * starts-in, total, faculty, session id, duration. A read of the wrong type at any step would
     * take an int as a string, or the reverse, and corrupt every field after it.
     */
    protected LiveClassReports(Parcel in) {
        upcomingLiveClassSubjectName = in.readString();
        attendedLiveSessions = in.readInt();
        upcomingLiveClassStartsIn = in.readString();
        totalLiveSessions = in.readInt();
        upcomingLiveClassFacultyName = in.readString();
        upcomingLiveClassSessionId = in.readString();
        duration = in.readInt();
    }

    /**
     * GtsSahReportResponse's readParcelable call reaches this CREATOR to rebuild the summary.
     */
    public static final Creator<LiveClassReports> CREATOR = new Creator<LiveClassReports>() {
        @Override
        public LiveClassReports createFromParcel(Parcel in) {
            return new LiveClassReports(in);
        }

        @Override
        public LiveClassReports[] newArray(int size) {
            return new LiveClassReports[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(upcomingLiveClassSubjectName);
        dest.writeInt(attendedLiveSessions);
        dest.writeString(upcomingLiveClassStartsIn);
        dest.writeInt(totalLiveSessions);
        dest.writeString(upcomingLiveClassFacultyName);
        dest.writeString(upcomingLiveClassSessionId);
        dest.writeInt(duration);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
