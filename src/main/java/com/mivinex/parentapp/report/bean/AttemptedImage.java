package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image path of a subjective answer or of the teacher's explanation ("img_path").
 */
public class AttemptedImage {

    @SerializedName("img_path")
    @Expose
    private String img_path;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
