/*
 * Holds attribution data for the "referrer" block: an "adjust_reftag" tag, four UTM strings, a
 * list of ForwardedParam entries, and click and install times. Every value is stored and returned
 * exactly as set. Unlike LoginDetails, this class applies no "-NA-" filtering, and it never parses
 * the times.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Referrer {
    @SerializedName("adjust_reftag")
    @Expose
    private String adjustReftag;
    @SerializedName("utm_source")
    @Expose
    private String utmSource;
    @SerializedName("utm_campaign")
    @Expose
    private String utmCampaign;
    @SerializedName("utm_term")
    @Expose
    private String utmTerm;
    @SerializedName("utm_content")
    @Expose
    private String utmContent;
    /**
     * The explicit null matches the default value. If the JSON omits "forwarded_params" or the
     * setter is never called, the getter returns null rather than an empty list.
     */
    @SerializedName("forwarded_params")
    @Expose
    private List<ForwardedParam> forwardedParams = null;
    /**
     * Kept as text, in whatever format the producer supplied.
     */
    @SerializedName("click_time")
    @Expose
    private String clickTime;
    @SerializedName("install_time")
    @Expose
    private String installTime;

    public String getAdjustReftag() {
        return adjustReftag;
    }

    public void setAdjustReftag(String adjustReftag) {
        this.adjustReftag = adjustReftag;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmTerm() {
        return utmTerm;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to it shows up in
     * this object and in later serialization.
     */
    public List<ForwardedParam> getForwardedParams() {
        return forwardedParams;
    }

    /**
     * Stores the caller's list reference directly; a null argument makes the getter return null
     * again.
     */
    public void setForwardedParams(List<ForwardedParam> forwardedParams) {
        this.forwardedParams = forwardedParams;
    }

    public String getClickTime() {
        return clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }
}
