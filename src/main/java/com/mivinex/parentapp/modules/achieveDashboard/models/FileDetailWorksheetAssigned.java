/*
 * Gson model of one file of an assigned worksheet: where to download it and its media type, both
 * strings set through setters only.
 */
package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileDetailWorksheetAssigned {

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
