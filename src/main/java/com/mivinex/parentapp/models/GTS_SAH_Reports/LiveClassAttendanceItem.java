/*
 * Holds one live-class attendance entry: a date string with counts of attended and not-attended
 * sessions, mapped from JSON keys by Gson. It is Parcelable, so GtsSahReportResponse can parcel
 * its list of these entries and rebuild them through this CREATOR.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveClassAttendanceItem implements Parcelable {

    @SerializedName("date")
    private String date;

    /**
     * The counts are ints, so a missing key decodes as 0 rather than null.
     */
    @SerializedName("attended")
    private int attended;

    @SerializedName("not_attended")
    private int notAttended;

    /**
     * Reads date, attended and notAttended in the order writeToParcel writes them; changing one
     * side alone would swap or corrupt the values.
     */
    protected LiveClassAttendanceItem(Parcel in) {
        date = in.readString();
        attended = in.readInt();
        notAttended = in.readInt();
    }


    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setAttended(int attended) {
        this.attended = attended;
    }

    public int getAttended() {
        return attended;
    }

    public void setNotAttended(int notAttended) {
        this.notAttended = notAttended;
    }

    public int getNotAttended() {
        return notAttended;
    }

    /**
     * Debug text labelled with the JSON keys; counts are quoted too, e.g.
     * LiveClassAttendanceItem{date = '...',attended = '3',not_attended = '1'}.
     */
    @Override
    public String toString() {
        return
                "LiveClassAttendanceItem{" +
                        "date = '" + date + '\'' +
                        ",attended = '" + attended + '\'' +
                        ",not_attended = '" + notAttended + '\'' +
                        "}";
    }

    /**
     * Gson and direct callers use this no-arg constructor; date starts null and both counts start
     * at 0.
     */
    public LiveClassAttendanceItem(){

    }

    public static final Creator<LiveClassAttendanceItem> CREATOR = new Creator<LiveClassAttendanceItem>() {
        @Override
        public LiveClassAttendanceItem createFromParcel(Parcel in) {
            return new LiveClassAttendanceItem(in);
        }

        @Override
        public LiveClassAttendanceItem[] newArray(int size) {
            return new LiveClassAttendanceItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(attended);
        dest.writeInt(notAttended);
    }
}
