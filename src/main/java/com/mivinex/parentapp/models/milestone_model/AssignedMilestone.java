/*
 * One entry of assigned_milestones, which Gson reads into an id and a display name that callers
 * read through getters.
 */
package com.mivinex.parentapp.models.milestone_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedMilestone {

    @SerializedName("milestone_id")
    @Expose
    private String milestoneId;
    @SerializedName("milestone_name")
    @Expose
    private String milestoneName;

    public String getMilestoneId() {
        return milestoneId;
    }

    public String getMilestoneName() {
        return milestoneName;
    }
}
