/*
 * Builds a request body from an action name, login details and API details, for Gson to serialize.
 */
package com.mivinex.parentapp.models.child_mapping;

import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildMappingRequest {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("login_details")
    @Expose
    private ChildAddObject loginDetails;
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
     * Creates an empty ChildAddObject on first access, so this never returns null and callers can
     * fill its fields in place. Once it has been called, the login_details object always appears
     * in the serialized request, even if left empty.
     */
    public ChildAddObject getChildObject() {
        if (loginDetails == null) {
            loginDetails = new ChildAddObject();
        }
        return loginDetails;
    }

    public void setChildObject(ChildAddObject childObject) {
        this.loginDetails = childObject;
    }

    public ApiDetails getApiDetails() {
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }
}
