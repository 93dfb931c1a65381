/*
 * Holds one service's entry from a content consumption list: an id, a name, a colour and two time
 * values. All of them stay strings exactly as Gson reads them from the JSON keys in
 * @SerializedName. Nothing here parses the colour or compares serviceTime with serviceTotalTime,
 * so callers must convert and check them.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentConsumption {

    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("service_color")
    @Expose
    private String serviceColor;
    @SerializedName("service_time")
    @Expose
    private String serviceTime;
    @SerializedName("service_total_time")
    @Expose
    private String serviceTotalTime;

    /**
     * Gson builds instances through this constructor, so fields whose keys are absent stay null.
     */
    public ContentConsumption() {
    }

    /**
     * Stores the arguments in field order with no checks, so null or empty values pass straight
     * through.
     */
    public ContentConsumption(String serviceId, String serviceName, String serviceColor, String serviceTime, String serviceTotalTime) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceColor = serviceColor;
        this.serviceTime = serviceTime;
        this.serviceTotalTime = serviceTotalTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceColor() {
        return serviceColor;
    }

    public void setServiceColor(String serviceColor) {
        this.serviceColor = serviceColor;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceTotalTime() {
        return serviceTotalTime;
    }

    public void setServiceTotalTime(String serviceTotalTime) {
        this.serviceTotalTime = serviceTotalTime;
    }

}
