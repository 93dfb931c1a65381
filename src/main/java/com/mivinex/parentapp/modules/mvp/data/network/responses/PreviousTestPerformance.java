/*
 * Gson model for the earlier-tests section, holding an explanation, a suggestions list and
 * ChapterWiseReport rows. Each row compares one chapter across the current test and three earlier
 * ones.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreviousTestPerformance {

    /**
     * The key previouss_test_explanation, with its double s, is what binds this field; the Java
     * name differs, so only the annotation string has to match the response.
     */
    @SerializedName("previouss_test_explanation")
    private String previousTestExplanation;

    @SerializedName("suggestions")
    private ArrayList<Suggestions> suggestionsList;

    /**
     * The getter returns the live list held by this object, not a copy.
     */
    @SerializedName("chapter_wise_report")
    private ArrayList<ChapterWiseReport> chapterWiseReportList;

    public ArrayList<ChapterWiseReport> getChapterWiseReportList() {
        return chapterWiseReportList;
    }

    public void setChapterWiseReportList(ArrayList<ChapterWiseReport> chapterWiseReportList) {
        this.chapterWiseReportList = chapterWiseReportList;
    }

    public String getPreviousTestExplanation() {
        return previousTestExplanation;
    }

    public void setPreviousTestExplanation(String previousTestExplanation) {
        this.previousTestExplanation = previousTestExplanation;
    }

    public ArrayList<Suggestions> getSuggestionsList() {
        return suggestionsList;
    }

    public void setSuggestionsList(ArrayList<Suggestions> suggestionsList) {
        this.suggestionsList = suggestionsList;
    }
}
