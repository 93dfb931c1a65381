package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because AttemptedWorksheetModel, which holds a list of these, goes into a Bundle
 * as Serializable.
 */
public class StudentSubmittedResponse implements Serializable {

    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    @SerializedName("media_type")
    @Expose
    private String mediaType;

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
