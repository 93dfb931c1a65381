package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file (download URL and media type) of a worksheet or homework. Serializable because
 * AttemptedWorksheetModel, which holds a list of these, goes into a Bundle as Serializable.
 */
public class FileDetailWorksheetEvaluated implements Serializable {

    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    /**
     * Local path of the downloaded copy; set by the app, not by the server.
     */
    @SerializedName("file_path")
    @Expose
    private String filePath;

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
