package com.mivinex.parentapp.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a question. Parcelable so that All and AllHwWs can pass their options
 * through writeTypedList and createTypedArrayList with this CREATOR.
 */
public class Option implements Parcelable {

    @SerializedName("option_text")
    @Expose
    private String optionText;

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public Option() {
    }

    private Option(Parcel in) {
        optionText = in.readString();
    }

    public String getOptionText() {
        return optionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionText);
    }
}
