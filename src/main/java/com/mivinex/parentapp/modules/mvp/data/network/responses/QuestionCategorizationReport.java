/*
 * Gson model holding a test's category reports and its suggestions as two lists. Either list is
 * null when its key is missing from the reply.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionCategorizationReport {

    @SerializedName("category_report")
    private ArrayList<CategoryReport> categoryReportList;
    @SerializedName("suggestions")
    private ArrayList<Suggestions> suggestionsList;

    public ArrayList<CategoryReport> getCategoryReportList() {
        return categoryReportList;
    }

    public ArrayList<Suggestions> getSuggestionsList() {
        return suggestionsList;
    }
}
