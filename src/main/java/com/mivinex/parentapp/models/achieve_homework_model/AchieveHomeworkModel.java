package com.mivinex.parentapp.models.achieve_homework_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AchieveHomeworkModel {

    /**
     * Null, not empty, when the reply has no reports key.
     */
    @SerializedName("reports")
    @Expose
    private List<Report> reports;

    public List<Report> getReports() {
        return reports;
    }
}
