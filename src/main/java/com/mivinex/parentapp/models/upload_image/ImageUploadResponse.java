/*
 * Gson model of the image-upload reply: a response code, a message, the avatar id and an image
 * URL, read through getters only.
 */
package com.mivinex.parentapp.models.upload_image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse {

    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read as an int here, while UploadDetails sends avtar_id as a String.
     */
    @SerializedName("avtar_id")
    @Expose
    private int avtarId;
    @SerializedName("url")
    @Expose
    private String url;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public int getAvtarId() {
        return avtarId;
    }

    public String getUrl() {
        return url;
    }
}
