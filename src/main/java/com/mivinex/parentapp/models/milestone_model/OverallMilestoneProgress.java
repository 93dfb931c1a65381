/*
 * Holds milestone progress read by Gson: a completion percentage plus counts of assigned and
 * attempted milestones.
 */
package com.mivinex.parentapp.models.milestone_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallMilestoneProgress {
    /**
     * A primitive float, so a missing completed_percentage key reads as 0.0.
     */
    @SerializedName("completed_percentage")
    @Expose
    private float completedPercentage;
    /**
     * Boxed Integer, so a missing key leaves null; unboxing it, for example in assigned minus
     * attempted, would then throw NullPointerException.
     */
    @SerializedName("assigned_milestone")
    @Expose
    private Integer assignedMilestone;
    @SerializedName("attempted_milestones")
    @Expose
    private Integer attemptedMilestones;

    public float getCompletedPercentage() {
        return completedPercentage;
    }

    public void setCompletedPercentage(float completedPercentage) {
        this.completedPercentage = completedPercentage;
    }

    public Integer getAssignedMilestone() {
        return assignedMilestone;
    }

    public void setAssignedMilestone(Integer assignedMilestone) {
        this.assignedMilestone = assignedMilestone;
    }

    public Integer getAttemptedMilestones() {
        return attemptedMilestones;
    }

    public void setAttemptedMilestones(Integer attemptedMilestones) {
        this.attemptedMilestones = attemptedMilestones;
    }

}
