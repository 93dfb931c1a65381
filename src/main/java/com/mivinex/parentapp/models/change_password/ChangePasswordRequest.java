/*
 * Change-password request body. The caller sets the device and app fields and attaches a
 * ChangePwdDetails and an ApiDetails. Gson then writes the whole object as JSON, with the two
 * nested objects as JSON objects under change_pwd_details and api_details. There are no getters.
 */
package com.mivinex.parentapp.models.change_password;

import com.mivinex.parentapp.models.registration_request.ApiDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the change-password call.
 */
public class ChangePasswordRequest {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * app_name is an int here, so it goes out as a JSON number; ChildAddObject sends app_name as a
     * quoted string.
     */
    @SerializedName("app_name")
    @Expose
    private int appName;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("operating_system_version")
    @Expose
    private String operatingSystemVersion;
    /**
     * Either nested block stays null if its setter is never called.
     */
    @SerializedName("change_pwd_details")
    @Expose
    private ChangePwdDetails changePwdDetails;
    @SerializedName("api_details")
    @Expose
    private ApiDetails apiDetails;

    public void setAction(String action) {
        this.action = action;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppName(int appName) {
        this.appName = appName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public void setChangePwdDetails(ChangePwdDetails changePwdDetails) {
        this.changePwdDetails = changePwdDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }
}
