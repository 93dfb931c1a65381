/*
 * Describes one file attached to a homework response: its download URL, media type and file path.
 * Gson can read it from JSON, and it can move across Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same three-field order for a round trip to
 * restore each value.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentResppnseHomeworkModel implements Parcelable {

    public static final Creator<StudentResppnseHomeworkModel> CREATOR = new Creator<StudentResppnseHomeworkModel>() {
        @Override
        public StudentResppnseHomeworkModel createFromParcel(Parcel in) {
            return new StudentResppnseHomeworkModel(in);
        }

        @Override
        public StudentResppnseHomeworkModel[] newArray(int size) {
            return new StudentResppnseHomeworkModel[size];
        }
    };
    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    @SerializedName("file_path")
    @Expose
    private String filePath;

    /**
     * Reads the download URL, then the media type, then the file path, matching writeToParcel. Any
     * field added later has to go at the same position in both.
     */
    protected StudentResppnseHomeworkModel(Parcel in) {
        downloadUrl = in.readString();
        mediaType = in.readString();
        filePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(mediaType);
        dest.writeString(filePath);
    }

    /**
     * This public empty constructor lets code build an instance and fill it through the setters,
     * with every field starting as null.
     */
    public StudentResppnseHomeworkModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
