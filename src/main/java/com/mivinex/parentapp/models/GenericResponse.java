/*
 * Gson fills the three fields from the reply, and callers read them through getters only. Both
 * codes are primitive ints, so a missing key reads as 0, while a missing message reads as null.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status/response_code/message reply shared by the profile and password calls.
 */
public class GenericResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
