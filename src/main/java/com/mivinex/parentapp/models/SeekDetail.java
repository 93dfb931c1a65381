/*
 * Gson-mapped record of a playback position, holding an animation id, a service id, a seek time, a
 * container id and a total time. Every value stays as text except the boxed service id, so parsing
 * numbers is left to the caller.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeekDetail {
    @SerializedName("animation_id")
    @Expose
    private String animationId;
    @SerializedName("service_id")
    @Expose
    private Integer serviceId;
    @SerializedName("seek_time")
    @Expose
    private String seekTime;

    /**
     * The field names copy the JSON keys, which is why the accessors are named getContainer_id and
     * getTotal_time.
     */
    @SerializedName("container_id")
    @Expose
    private String container_id;

    @SerializedName("total_time")
    @Expose
    private String total_time;

    public String getContainer_id() {
        return container_id;
    }

    public void setContainer_id(String container_id) {
        this.container_id = container_id;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getAnimationId() {
        return animationId;
    }

    public void setAnimationId(String animationId) {
        this.animationId = animationId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(String seekTime) {
        this.seekTime = seekTime;
    }
}
