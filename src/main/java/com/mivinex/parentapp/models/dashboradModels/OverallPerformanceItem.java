/*
 * Holds a subject's performance entry, which Gson fills from JSON and which can also pass between
 * Android components as a Parcelable. writeToParcel writes the five fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must change together.
 */
package com.mivinex.parentapp.models.dashboradModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OverallPerformanceItem implements Parcelable {

    /**
     * Android requires this static field to rebuild instances from a Parcel and to allocate arrays
     * of them when unparcelling.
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
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("subject_id")
    private int subjectId;
    @SerializedName("subject_icon")
    private String subjectIcon;
    /**
     * Stored as a string, so a value like "80" needs parsing before any numeric comparison.
     */
    @SerializedName("performance_percentage")
    private String performancePercentage;
    @SerializedName("subject_color_code")
    private String subjectColorCode;

    public OverallPerformanceItem(){
    }

    /**
     * Reads the int first, then colour, percentage, name and icon, matching writeToParcel exactly.
     * Swapping two string reads would not throw; each value would just land in the other field.
     */
    protected OverallPerformanceItem(Parcel in) {
        subjectId = in.readInt();
        subjectColorCode = in.readString();
        performancePercentage = in.readString();
        subjectName = in.readString();
        subjectIcon = in.readString();
    }

    /**
     * Sets only the percentage and leaves every other field at its default of null or 0.
     */
    public OverallPerformanceItem(String performancePercentage){
        this.performancePercentage = performancePercentage;
    }

    public void setSubjectId(int idSubject) {
        this.subjectId = idSubject;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectColorCode(String colorCode) {
        this.subjectColorCode = colorCode;
    }

    public String getSubjectColorCode() {
        return subjectColorCode;
    }

    public void setPerformancePercentage(String performancePercentage) {
        this.performancePercentage = performancePercentage;
    }

    public String getPerformancePercentage() {
        return performancePercentage;
    }

    public void setSubjectName(String subjectTitle) {
        this.subjectName = subjectTitle;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subjectId);
        dest.writeString(subjectColorCode);
        dest.writeString(performancePercentage);
        dest.writeString(subjectName);
        dest.writeString(subjectIcon);
    }
}
