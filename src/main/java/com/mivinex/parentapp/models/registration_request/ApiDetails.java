/*
 * Holds the two strings that Gson writes under the "apikey" and "checksum" keys of a request body.
 * Both start null, and the setters store whatever they receive without checks.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
