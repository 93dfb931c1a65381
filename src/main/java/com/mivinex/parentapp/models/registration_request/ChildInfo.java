/*
 * Carries a child's registered mobile number and QR code value for the "child_info" part of a
 * registration payload. Gson maps each camelCase field to its snake_case JSON key.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildInfo {
    @SerializedName("registered_mobile_number")
    @Expose
    private String registeredMobileNumber;
    @SerializedName("qr_code_value")
    @Expose
    private String qrCodeValue;

    public String getRegisteredMobileNumber() {
        return registeredMobileNumber;
    }

    public void setRegisteredMobileNumber(String registeredMobileNumber) {
        this.registeredMobileNumber = registeredMobileNumber;
    }

    /**
     * Returns the stored value unchanged, which is null when nothing was set or the JSON lacked
     * the key.
     */
    public String getQrCodeValue() {
        return qrCodeValue;
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }
}
