/*
 * Gson request body filled only through setters, with no getters. Every field is marked @Expose,
 * so it is still written when Gson is set to honour Expose. Under Gson's default settings, a field
 * left null is left out of the JSON.
 */
package com.mivinex.parentapp.models.upload_image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent under user_details of UploadImageRequest.
 */
public class UploadDetails {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_display_name")
    @Expose
    private String userDisplayName;
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * Sent as text, while the upload reply returns avtar_id as an int.
     */
    @SerializedName("avtar_id")
    @Expose
    private String avtarId;
    /**
     * Base64 of the cropped image; left null when an avatar is chosen.
     */
    @SerializedName("upload_img")
    @Expose
    private String uploadImg;

    /**
     * Each setter stores its value as given, with no checks.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAvtarId(String avtarId) {
        this.avtarId = avtarId;
    }

    public void setUploadImg(String uploadImg) {
        this.uploadImg = uploadImg;
    }
}
