/*
 * Gson request body for an image upload, carrying an action name, the upload details and the
 * shared ApiDetails block. Only @SerializedName decides the JSON keys; the Java names do not.
 */
package com.mivinex.parentapp.models.upload_image;

import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadImageRequest {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Serialised under user_details even though its type is UploadDetails.
     */
    @SerializedName("user_details")
    @Expose
    private UploadDetails userDetails;
    @SerializedName("api_details")
    @Expose
    private ApiDetails apiDetails;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public UploadDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UploadDetails uploadDetails) {
        this.userDetails = uploadDetails;
    }


    public ApiDetails getApiDetails() {
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }

}
