/*
 * Represents one subject in a list, with its id, name, icon and the is_custom_rack value. Gson
 * reads it from JSON, and it is passed between Android components as a Parcelable. writeToParcel
 * writes the four strings, and the protected constructor reads them back in the same order. Unlike
 * the other models in this package, its fields carry only @SerializedName and no @Expose, so a
 * Gson instance set to require @Expose would leave all four null.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubjectListItem implements Parcelable {

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("subject_icon")
    private String subjectIcon;

    /**
     * Kept as the raw string from the JSON, and nothing in this class turns it into a boolean.
     */
    @SerializedName("is_custom_rack")
    private String iscustomrack;

    public String getIscustomrack() {
        return iscustomrack;
    }

    public void setIscustomrack(String iscustomrack) {
        this.iscustomrack = iscustomrack;
    }

    public static final Creator<SubjectListItem> CREATOR = new Creator<SubjectListItem>() {
        @Override
        public SubjectListItem createFromParcel(Parcel in) {
            return new SubjectListItem(in);
        }

        @Override
        public SubjectListItem[] newArray(int size) {
            return new SubjectListItem[size];
        }
    };

    /**
     * Returns the same static CREATOR instance, giving code a method to call instead of reading
     * the field.
     */
    public static Creator<SubjectListItem> getCREATOR() {
        return CREATOR;
    }

    protected SubjectListItem(Parcel in) {
        subjectId = in.readString();
        subjectName = in.readString();
        subjectIcon = in.readString();
        iscustomrack = in.readString();
    }

    public SubjectListItem() {

    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    /**
     * Labels each value with its JSON key rather than its Java name, and prints a null field as
     * the text null.
     */
    @Override
    public String toString() {
        return
                "SubjectListItem{" +
                        "subject_id = '" + subjectId + '\'' +
                        ",subject_name = '" + subjectName + '\'' +
                        ",subject_icon = '" + subjectIcon + '\'' +
                        ",is_custom_rack = '" + iscustomrack + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeString(subjectIcon);
        dest.writeString(iscustomrack);
    }
}
