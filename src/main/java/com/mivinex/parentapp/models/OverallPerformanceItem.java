/*
 * Record of one subject's performance that Gson fills from the JSON keys in its annotations and
 * that Android can pass between components as a Parcelable. writeToParcel writes the five strings
 * in one fixed order, and the Parcel constructor reads them back in that same order. Adding,
 * removing or reordering a field means changing both methods together, or values land in the wrong
 * fields.
 */
package com.mivinex.parentapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OverallPerformanceItem implements Parcelable {

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("subject_color_code")
    private String subjectColorCode;

    @SerializedName("subject_color_code2")
    private String subjectColorCode2;

    @SerializedName("performance_percentage")
    private String performancePercentage;

    @SerializedName("subject_name")
    private String subjectName;

    /**
     * Reached only through CREATOR; the reads must match writeToParcel one for one, so subjectId
     * is read first and subjectName last.
     */
    protected OverallPerformanceItem(Parcel in) {
        subjectId = in.readString();
        subjectColorCode = in.readString();
        subjectColorCode2 = in.readString();
        performancePercentage = in.readString();
        subjectName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<OverallPerformanceItem> CREATOR = new Creator<OverallPerformanceItem>() {
        @Override
        public OverallPerformanceItem createFromParcel(Parcel in) {
            return new OverallPerformanceItem(in);
        }

        @Override
        public OverallPerformanceItem[] newArray(int size) {
            return new OverallPerformanceItem[size];
        }
    };

    /**
     * No-argument constructor for Gson and for direct use; all fields start as null.
     */
    public OverallPerformanceItem() {
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectColorCode(String subjectColorCode) {
        this.subjectColorCode = subjectColorCode;
    }

    public String getSubjectColorCode() {
        return subjectColorCode;
    }

    public String getSubjectColorCode2() {
        return subjectColorCode2;
    }

    public void setSubjectColorCode2(String subjectColorCode2) {
        this.subjectColorCode2 = subjectColorCode2;
    }

    public void setPerformancePercentage(String performancePercentage) {
        this.performancePercentage = performancePercentage;
    }

    public String getPerformancePercentage() {
        return performancePercentage;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subjectId);
        parcel.writeString(subjectColorCode);
        parcel.writeString(subjectColorCode2);
        parcel.writeString(performancePercentage);
        parcel.writeString(subjectName);
    }
}
