/*
 * Holds one answer file of a homework paper, with its file path and media type, mapped from JSON
 * by Gson. It implements java.io.Serializable rather than Parcelable, so it travels through
 * default Java serialization.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaperAnswer implements Serializable {
    @Expose
    @SerializedName("file_path")
    private String file_path;

    @Expose
    @SerializedName("media_type")
    private String mediaType;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
