/*
 * Per-subject weekly performance as parsed by Gson. It holds an overall block, test-wise and
 * question-wise lists and chapter-level key focus areas, plus user id and status. The
 * question-wise list holds QuestionWiseAnalysi items, the same type ChartPagerAdapter hands to its
 * chart pages.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectWisePerformance {

    @SerializedName("overall_performance")
    @Expose
    private OverallPerformance_ overallPerformance;
    @SerializedName("test_wise_analysis")
    @Expose
    private ArrayList<TestWiseAnalysi_> testWiseAnalyses = null;
    @SerializedName("question_wise_analysis")
    @Expose
    private ArrayList<QuestionWiseAnalysi> questionWiseAnalysis = null;
    /**
     * Uses the chapter-level KeyFocusArea_ type, not the subject-level KeyFocusArea.
     */
    @SerializedName("key_focus_area")
    @Expose
    private ArrayList<KeyFocusArea_> keyFocusArea = null;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * The status is kept as a string, so any check on it is a text comparison.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public OverallPerformance_ getOverallPerformance() {
        return overallPerformance;
    }

    public void setOverallPerformance(OverallPerformance_ overallPerformance) {
        this.overallPerformance = overallPerformance;
    }

    public ArrayList<TestWiseAnalysi_> getTestWiseAnalyses() {
        return testWiseAnalyses;
    }

    public void setTestWiseAnalyses(ArrayList<TestWiseAnalysi_> testWiseAnalyses) {
        this.testWiseAnalyses = testWiseAnalyses;
    }

    public ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis() {
        return questionWiseAnalysis;
    }

    public void setQuestionWiseAnalysis(ArrayList<QuestionWiseAnalysi> questionWiseAnalysis) {
        this.questionWiseAnalysis = questionWiseAnalysis;
    }

    public ArrayList<KeyFocusArea_> getKeyFocusArea() {
        return keyFocusArea;
    }

    public void setKeyFocusArea(ArrayList<KeyFocusArea_> keyFocusArea) {
        this.keyFocusArea = keyFocusArea;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
