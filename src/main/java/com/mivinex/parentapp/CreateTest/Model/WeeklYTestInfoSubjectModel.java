package com.mivinex.parentapp.CreateTest.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject of WeeklYTestInfoModel. It carries no fields yet, so it writes nothing to the parcel
 * and reads nothing back.
 */
public class WeeklYTestInfoSubjectModel implements Parcelable {

    public WeeklYTestInfoSubjectModel() {
    }

    protected WeeklYTestInfoSubjectModel(Parcel in) {
    }

    public static final Creator<WeeklYTestInfoSubjectModel> CREATOR = new Creator<WeeklYTestInfoSubjectModel>() {
        @Override
        public WeeklYTestInfoSubjectModel createFromParcel(Parcel in) {
            return new WeeklYTestInfoSubjectModel(in);
        }

        @Override
        public WeeklYTestInfoSubjectModel[] newArray(int size) {
            return new WeeklYTestInfoSubjectModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
