/*
 * Gson fills whichever blocks the reply carries. A missing assigned_milestones or milestone_data
 * key leaves that field null, so a caller must check the block it needs.
 */
package com.mivinex.parentapp.models.milestone_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the milestone list and milestone detail report calls.
 */
public class MileStoneModel {

    @SerializedName("assigned_milestones")
    @Expose
    private ArrayList<AssignedMilestone> assignedMilestones;
    @SerializedName("milestone_data")
    @Expose
    private MilestoneData milestoneData;

    public ArrayList<AssignedMilestone> getAssignedMilestones() {
        return assignedMilestones;
    }

    public MilestoneData getMilestoneData() {
        return milestoneData;
    }
}
