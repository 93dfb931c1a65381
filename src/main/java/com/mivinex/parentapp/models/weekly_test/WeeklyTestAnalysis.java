/*
 * Top-level weekly test analysis that Gson fills from JSON: lists of Trend, SubjectWiseScore,
 * KeyFocusArea and RecentlyTakenTests entries, plus one TestStatus object. Callers read each part
 * through its getter, and each setter replaces a whole list rather than merging into it.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.mivinex.parentapp.weekly_test.TestStatus;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyTestAnalysis {

    /**
     * Each list starts as null and stays null when its key is absent from the JSON, so readers
     * must check for null before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("trend")
    @Expose
    private ArrayList<Trend> trend = null;
    @SerializedName("subject_wise_score")
    @Expose
    private ArrayList<SubjectWiseScore> subjectWiseScore = null;

    @SerializedName("key_focus_area")
    @Expose
    private ArrayList<KeyFocusArea> keyFocusArea = null;

    /**
     * The TestStatus type comes from com.mivinex.parentapp.weekly_test, not from this models
     * package.
     */
    @SerializedName("test_status")
    @Expose
    private TestStatus testStatus;

    @SerializedName("recently_taken_tests")
    @Expose
    private ArrayList<RecentlyTakenTests> recentlyTakenTests = null;

    /**
     * The getter returns the stored list itself, so changes a caller makes to it are seen by every
     * other holder of this object.
     */
    public ArrayList<Trend> getTrend() {
        return trend;
    }

    public void setTrend(ArrayList<Trend> trend) {
        this.trend = trend;
    }

    public ArrayList<SubjectWiseScore> getSubjectWiseScore() {
        return subjectWiseScore;
    }

    public void setSubjectWiseScore(ArrayList<SubjectWiseScore> subjectWiseScore) {
        this.subjectWiseScore = subjectWiseScore;
    }

    public ArrayList<KeyFocusArea> getKeyFocusArea() {
        return keyFocusArea;
    }

    public void setKeyFocusArea(ArrayList<KeyFocusArea> keyFocusArea) {
        this.keyFocusArea = keyFocusArea;
    }

    public TestStatus getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(TestStatus testStatus) {
        this.testStatus = testStatus;
    }

    public ArrayList<RecentlyTakenTests> getRecentlyTakenTests() {
        return recentlyTakenTests;
    }

    public void setRecentlyTakenTests(ArrayList<RecentlyTakenTests> recentlyTakenTests) {
        this.recentlyTakenTests = recentlyTakenTests;
    }

}
