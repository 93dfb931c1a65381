/*
 * Holds one homework file's download URL, media type and file path, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The parcel constructor reads the three
 * strings in the same order writeToParcel writes them.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileDetailHomeworkModel implements Parcelable {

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
     * Order must match writeToParcel exactly: downloadUrl, mediaType, filePath; since all three
     * are strings, swapping two lines on one side silently swaps those values after a round trip.
     */
    protected FileDetailHomeworkModel(Parcel in) {
        downloadUrl = in.readString();
        mediaType = in.readString();
        filePath = in.readString();
    }

    public static final Creator<FileDetailHomeworkModel> CREATOR = new Creator<FileDetailHomeworkModel>() {
        @Override
        public FileDetailHomeworkModel createFromParcel(Parcel in) {
            return new FileDetailHomeworkModel(in);
        }

        @Override
        public FileDetailHomeworkModel[] newArray(int size) {
            return new FileDetailHomeworkModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(mediaType);
        dest.writeString(filePath);
    }

    /**
     * Needed by Gson and by callers that build an instance by hand; every field starts null until
     * set.
     */
    public FileDetailHomeworkModel() {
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

    @Override
    public int describeContents() {
        return 0;
    }
}
