/*
 * Gson model for the peer comparison section, holding explanation text, a suggestions list and a
 * list of per-chapter comparisons. Each list is null if its key is absent.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeerComparison {
    @SerializedName("peer_explanation")
    private String peerExplanation;

    /**
     * Reads the key peer_suggestion rather than the suggestions key the other sections use, even
     * though the field and accessors share the suggestionsList name.
     */
    @SerializedName("peer_suggestion")
    private ArrayList<Suggestions> suggestionsList;

    /**
     * The key chapter_wise_comparision must stay exactly as written to match the response.
     */
    @SerializedName("chapter_wise_comparision")
    private ArrayList<ChapterWiseComparison> chapterWiseComparisonList;

    public ArrayList<ChapterWiseComparison> getChapterWiseComparisonList() {
        return chapterWiseComparisonList;
    }

    public void setChapterWiseComparisonList(ArrayList<ChapterWiseComparison> chapterWiseComparisonList) {
        this.chapterWiseComparisonList = chapterWiseComparisonList;
    }

    public String getPeerExplanation() {
        return peerExplanation;
    }

    public void setPeerExplanation(String peerExplanation) {
        this.peerExplanation = peerExplanation;
    }

    public ArrayList<Suggestions> getSuggestionsList() {
        return suggestionsList;
    }

    public void setSuggestionsList(ArrayList<Suggestions> suggestionsList) {
        this.suggestionsList = suggestionsList;
    }
}
