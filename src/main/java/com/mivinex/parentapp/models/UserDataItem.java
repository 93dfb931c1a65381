package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the registration/login and child-mapping calls. SharedPreferenceHelper also stores it
 * as JSON under "user_item", so renaming a key here loses the saved copy.
 */
public class UserDataItem {

    /**
     * Primitive int: a reply without response_code reads as 0.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_details")
    @Expose
    private RegistrationDetails userDetails;
    /**
     * Null, not empty, when the reply has no child_details key.
     */
    @SerializedName("child_details")
    @Expose
    private List<ChildDetail> childDetails;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public RegistrationDetails getUserDetails() {
        return userDetails;
    }

    public List<ChildDetail> getChildDetails() {
        return childDetails;
    }

    public void setChildDetails(List<ChildDetail> childDetails) {
        this.childDetails = childDetails;
    }
}
