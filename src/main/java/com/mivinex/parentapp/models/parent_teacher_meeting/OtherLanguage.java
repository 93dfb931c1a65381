/*
 * Implements Parcelable with no fields at all: writeToParcel writes nothing and the private Parcel
 * constructor reads nothing. Each element parcelled inside OnlineClass_Recorded's list therefore
 * comes back as a new, empty instance.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherLanguage implements Parcelable {

    public static final Creator<OtherLanguage> CREATOR = new Creator<OtherLanguage>() {
        @Override
        public OtherLanguage createFromParcel(Parcel in) {
            return new OtherLanguage(in);
        }

        @Override
        public OtherLanguage[] newArray(int size) {
            return new OtherLanguage[size];
        }
    };

    public static Creator<OtherLanguage> getCREATOR() {
        return CREATOR;
    }

    public OtherLanguage() {
    }

    private OtherLanguage(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
