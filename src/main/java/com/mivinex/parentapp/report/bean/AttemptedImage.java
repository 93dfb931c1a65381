package com.mivinex.parentapp.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image path of a subjective answer or of the teacher's explanation ("img_path").
 * Parcelable so that AllHwWs can pass its image lists through writeTypedList and
 * createTypedArrayList with this CREATOR.
 */
public class AttemptedImage implements Parcelable {

    @SerializedName("img_path")
    @Expose
    private String img_path;

    public static final Creator<AttemptedImage> CREATOR = new Creator<AttemptedImage>() {
        @Override
        public AttemptedImage createFromParcel(Parcel in) {
            return new AttemptedImage(in);
        }

        @Override
        public AttemptedImage[] newArray(int size) {
            return new AttemptedImage[size];
        }
    };

    public AttemptedImage() {
    }

    private AttemptedImage(Parcel in) {
        img_path = in.readString();
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img_path);
    }
}
