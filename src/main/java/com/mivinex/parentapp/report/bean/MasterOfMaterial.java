package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A material and the child's progress on it, as a percentage String.
 */
public class MasterOfMaterial {

    @SerializedName("material_name")
    @Expose
    private String materialName;
    @SerializedName("material_progress")
    @Expose
    private String materialProgress;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialProgress() {
        return materialProgress;
    }
}
