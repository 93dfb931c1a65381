/*
 * Gson fills the overall progress and the subject_wise_analysis rows. Each row carries its own
 * subject and chapter, so any grouping by subject is left to the caller.
 */
package com.mivinex.parentapp.models.milestone_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The milestone_data block of MileStoneModel.
 */
public class MilestoneData {

    @SerializedName("overall_milestone_progress")
    @Expose
    private OverallMilestoneProgress overallMilestoneProgress;
    /**
     * Null, not empty, when the reply has no subject_wise_analysis key.
     */
    @SerializedName("subject_wise_analysis")
    @Expose
    private ArrayList<SubjectWiseAnalysis> subjectWiseAnalysis;

    public OverallMilestoneProgress getOverallMilestoneProgress() {
        return overallMilestoneProgress;
    }

    public ArrayList<SubjectWiseAnalysis> getSubjectWiseAnalysis() {
        return subjectWiseAnalysis;
    }
}
