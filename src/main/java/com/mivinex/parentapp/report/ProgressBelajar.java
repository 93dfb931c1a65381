/*
 * Gson fills this from a report's JSON; each list stays null when its key is absent, so both
 * getters may return null.
 */
package com.mivinex.parentapp.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivinex.parentapp.report.bean.RecentlyTakenTest;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;

import java.util.ArrayList;

/**
 * Learning progress: recently taken tests and the progress of each subject.
 */
public class ProgressBelajar {

    @SerializedName("recently_taken_test")
    @Expose
    private ArrayList<RecentlyTakenTest> recentlyTakenTest;
    /**
     * The key subject_wise_progress maps to SubjectWiseProgress_, a type separate from the
     * New_Report database's SubjectWiseProgress.
     */
    @SerializedName("subject_wise_progress")
    @Expose
    private ArrayList<SubjectWiseProgress_> subjectWiseProgress;

    public ArrayList<RecentlyTakenTest> getRecentlyTakenTest() {
        return recentlyTakenTest;
    }

    public ArrayList<SubjectWiseProgress_> getSubjectWiseProgress() {
        return subjectWiseProgress;
    }
}
