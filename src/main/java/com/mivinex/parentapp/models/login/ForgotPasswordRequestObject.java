/*
 * Builds the JSON body for a forgot-password request: an action string plus two nested objects,
 * one with the user, OTP, new password and device and app fields, and one with an API key and
 * checksum. Callers fill it by chaining the lazy getters, as in getForgotDetails().setType(...),
 * and then hand the outer object to Gson; each nested object exists only once a getter or setter
 * has supplied it. Gson writes the keys named in @SerializedName and by default leaves out fields
 * that are still null.
 */
package com.mivinex.parentapp.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequestObject {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Null until getForgotDetails or setForgotDetails supplies one; if neither runs, the
     * forgot_details key is missing from the serialized JSON.
     */
    @SerializedName("forgot_details")
    @Expose
    private ForgotDetails forgotDetails;
    @SerializedName("api_details")
    @Expose
    private ApiDetails apiDetails;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Creates the nested object on first call and returns that same instance afterwards, so
     * setters called through it change this request; it never returns null, even after
     * setForgotDetails(null).
     */
    public ForgotDetails getForgotDetails() {
        if (forgotDetails == null) {
            forgotDetails = new ForgotDetails();
        }
        return forgotDetails;
    }

    public void setForgotDetails(ForgotDetails forgotDetails) {
        this.forgotDetails = forgotDetails;
    }

    /**
     * Works like getForgotDetails: the first call stores a fresh ApiDetails, so even a read adds
     * an api_details entry, serialized as {} while its two strings are null.
     */
    public ApiDetails getApiDetails() {
        if (apiDetails == null) {
            apiDetails = new ApiDetails();
        }
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }


    /**
     * An inner, non-static class: each instance holds a reference to its
     * ForgotPasswordRequestObject, so outside code creates one through the lazy getter or with
     * outer.new ForgotDetails().
     */
    public class ForgotDetails {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("otp_code")
        @Expose
        private String otpCode;
        @SerializedName("newpwd")
        @Expose
        private String newpwd;
        /**
         * Primitive int, so unlike the String fields it is always serialized, as 0 when never set.
         */
        @SerializedName("is_validate")
        @Expose
        private int isValidate;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("action_screen")
        @Expose
        private String actionScreen;
        @SerializedName("device_id")
        @Expose
        private String deviceId;
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("source")
        @Expose
        private String source;
        @SerializedName("operating_system_version")
        @Expose
        private String operatingSystemVersion;
        @SerializedName("app_version")
        @Expose
        private String appVersion;
        /**
         * Also an int that defaults to 0 and is written to the JSON even when unset.
         */
        @SerializedName("app_key")
        @Expose
        private int appKey;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOtpCode() {
            return otpCode;
        }

        public void setOtpCode(String otpCode) {
            this.otpCode = otpCode;
        }

        public String getNewpwd() {
            return newpwd;
        }

        public void setNewpwd(String newpwd) {
            this.newpwd = newpwd;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsValidate() {
            return isValidate;
        }

        public void setIsValidate(int isValidate) {
            this.isValidate = isValidate;
        }

        public String getActionScreen() {
            return actionScreen;
        }

        public void setActionScreen(String actionScreen) {
            this.actionScreen = actionScreen;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getOperatingSystemVersion() {
            return operatingSystemVersion;
        }

        public void setOperatingSystemVersion(String operatingSystemVersion) {
            this.operatingSystemVersion = operatingSystemVersion;
        }

        public int getAppKey() {
            return appKey;
        }

        public void setAppKey(int appKey) {
            this.appKey = appKey;
        }

    }

    /**
     * Inner class like ForgotDetails; nothing in this file computes the key or checksum, so both
     * hold exactly what a caller passes to the setters.
     */
    public class ApiDetails {

        @SerializedName("apikey")
        @Expose
        private String apikey;
        @SerializedName("checksum")
        @Expose
        private String checksum;

        public String getApikey() {
            return apikey;
        }

        public void setApikey(String apikey) {
            this.apikey = apikey;
        }

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

    }

}
