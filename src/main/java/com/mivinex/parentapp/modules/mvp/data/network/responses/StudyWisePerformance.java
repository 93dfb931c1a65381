/*
 * Gson target for a study-wise performance reply, pairing the per-chapter study details with the
 * suggestion groups; either list stays null when the JSON lacks its key.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudyWisePerformance {

    @SerializedName("study_detail")
    private ArrayList<StudyDetail> studyDetailList;
    @SerializedName("suggestions")
    private ArrayList<Suggestions> suggestionsList;

    public ArrayList<StudyDetail> getStudyDetailList() {
        return studyDetailList;
    }

    public ArrayList<Suggestions> getSuggestionsList() {
        return suggestionsList;
    }
}
