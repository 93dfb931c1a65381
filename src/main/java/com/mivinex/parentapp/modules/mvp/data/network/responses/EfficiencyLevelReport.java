/*
 * Gson model for the efficiency section, holding explanation text, an unattempted-questions value
 * kept as a string, a suggestions list and a list of EfficiencyReport rows. Either list is null
 * when its key is absent.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EfficiencyLevelReport {

    @SerializedName("efficiency_explanation")
    private String efficiencyExplanation;

    /**
     * This is stored as a String, so any count it carries must be parsed before arithmetic.
     */
    @SerializedName("unattempted_ques")
    private String unattemptedQues;

    @SerializedName("suggestions")
    private ArrayList<Suggestions> suggestionsList;

    /**
     * The JSON key is efficeincy_report as written in the annotation, while the getter and setter
     * use efficiencyReportList; only the annotation string has to match the response.
     */
    @SerializedName("efficeincy_report")
    private ArrayList<EfficiencyReport> efficiencyReportList;

    public ArrayList<EfficiencyReport> getEfficiencyReportList() {
        return efficiencyReportList;
    }

    public void setEfficiencyReportList(ArrayList<EfficiencyReport> efficiencyReportList) {
        this.efficiencyReportList = efficiencyReportList;
    }

    public String getEfficiencyExplanation() {
        return efficiencyExplanation;
    }

    public void setEfficiencyExplanation(String efficiencyExplanation) {
        this.efficiencyExplanation = efficiencyExplanation;
    }

    public ArrayList<Suggestions> getSuggestionsList() {
        return suggestionsList;
    }

    public void setSuggestionsList(ArrayList<Suggestions> suggestionsList) {
        this.suggestionsList = suggestionsList;
    }

    public String getUnattemptedQues() {
        return unattemptedQues;
    }

    public void setUnattemptedQues(String unattemptedQues) {
        this.unattemptedQues = unattemptedQues;
    }
}
