/*
 * Set-only model: the caller fills the parent id, the scanned QR code value and the device and app
 * fields, and Gson writes each one under its @SerializedName key.
 */
package com.mivinex.parentapp.models.child_mapping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent under login_details of ChildMappingRequest.
 */
public class ChildAddObject {

    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * Sent as given; nothing here parses or checks it, so an empty scan value reaches the server
     * unchanged.
     */
    @SerializedName("qr_code_value")
    @Expose
    private String qrCodeValue;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("operating_system_version")
    @Expose
    private String operatingSystemVersion;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * A String here, so the JSON value is quoted, unlike the int app_name of
     * ChangePasswordRequest.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
