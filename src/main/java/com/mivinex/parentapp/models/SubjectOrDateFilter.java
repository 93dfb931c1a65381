/*
 * A Parcelable holding an id, an int status and one string, so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must stay in the same order: modelId, status,
 * then the string.
 */
package com.mivinex.parentapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectOrDateFilter implements Parcelable {

    /**
     * Android finds a Parcelable's factory through a public static field that must be named
     * CREATOR. Renaming it breaks unparceling.
     */
    public static final Creator<SubjectOrDateFilter> CREATOR = new Creator<SubjectOrDateFilter>() {
        @Override
        public SubjectOrDateFilter createFromParcel(Parcel in) {
            return new SubjectOrDateFilter(in);
        }

        @Override
        public SubjectOrDateFilter[] newArray(int size) {
            return new SubjectOrDateFilter[size];
        }
    };
    private int modelId, status;
    private String subjectOrDate;

    public SubjectOrDateFilter(int modelId, int status, String subjectOrDate) {
        this.modelId = modelId;
        this.status = status;
        this.subjectOrDate = subjectOrDate;
    }

    /**
     * The fields are read in the order writeToParcel wrote them. Swapping the two readInt calls
     * would silently exchange modelId and status.
     */
    protected SubjectOrDateFilter(Parcel in) {
        modelId = in.readInt();
        status = in.readInt();
        subjectOrDate = in.readString();
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    /**
     * Returns the same shared CREATOR instance; it does not make a new factory.
     */
    public static Creator<SubjectOrDateFilter> getCREATOR() {
        return CREATOR;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getSubjectName and setSubjectName read and write subjectOrDate, the one text field, whether
     * it holds a subject or a date.
     */
    public String getSubjectName() {
        return subjectOrDate;
    }

    public void setSubjectName(String subjectName) {
        this.subjectOrDate = subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(modelId);
        dest.writeInt(status);
        dest.writeString(subjectOrDate);
    }
}
