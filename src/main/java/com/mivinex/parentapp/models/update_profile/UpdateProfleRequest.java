/*
 * Request body for a profile update, serialised by Gson under the keys action, api_details and
 * userinfo. The @Expose marks matter only when the Gson instance excludes fields without that
 * annotation.
 */
package com.mivinex.parentapp.models.update_profile;

import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfleRequest {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("api_details")
    @Expose
    private ApiDetails apiDetails;
    /**
     * The JSON key is the all-lowercase userinfo, while the accessors are getUserInfo and
     * setUserInfo.
     */
    @SerializedName("userinfo")
    @Expose
    private UserInfo userinfo;

    public ApiDetails getApiDetails() {
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public UserInfo getUserInfo() {
        return userinfo;
    }

    public void setUserInfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

}
