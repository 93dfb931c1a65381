/*
 * Top-level body of a registration request: an "action" string plus LoginDetails, ChildInfo,
 * ApiDetails and Referrer objects, which Gson nests under their JSON keys. Each nested object
 * stays null until its setter runs. With Gson's default settings, a null nested object is left out
 * of the output instead of being written as null.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequestItem {
    /**
     * Free-form string; nothing here limits which actions are allowed.
     */
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("login_details")
    @Expose
    private LoginDetails loginDetails;
    @SerializedName("child_info")
    @Expose
    private ChildInfo childInfo;
    @SerializedName("api_details")
    @Expose
    private ApiDetails apiDetails;
    @SerializedName("referrer")
    @Expose
    private Referrer referrer;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns the held instance rather than a copy, so edits made through it change this request.
     */
    public LoginDetails getLoginDetails() {
        return loginDetails;
    }

    public void setLoginDetails(LoginDetails loginDetails) {
        this.loginDetails = loginDetails;
    }

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public ApiDetails getApiDetails() {
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }

}
