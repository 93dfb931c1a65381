/*
 * Maps a dashboard response onto one object, each part bound to its JSON key by Gson's
 * SerializedName. It holds lists of Blooms categories, recently learned items, coverage entries
 * and performance entries, plus single performance-stats, test-performance and syllabus objects.
 * Setters and getters store and return the same references without copying, so changing a returned
 * list changes the model's list.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse {

    public void setBlooms(List<BloomsItem> blooms) {
        this.blooms = blooms;
    }

    public List<BloomsItem> getBlooms() {
        return blooms;
    }

    public void setRecentlyLearned(List<RecentlyLearnedItem> recentlyLearned) {
        this.recentlyLearned = recentlyLearned;
    }

    public List<RecentlyLearnedItem> getRecentlyLearned() {
        return recentlyLearned;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPerformanceStats(PerformanceStats performanceStats) {
        this.performanceStats = performanceStats;
    }

    public PerformanceStats getPerformanceStats() {
        return performanceStats;
    }

    public void setOverallCoverage(List<OverallCoverageItem> overallCoverage) {
        this.overallCoverage = overallCoverage;
    }

    public List<OverallCoverageItem> getOverallCoverage() {
        return overallCoverage;
    }

    public void setTestPerformance(TestPerformance testPerformance) {
        this.testPerformance = testPerformance;
    }

    public TestPerformance getTestPerformance() {
        return testPerformance;
    }

    public void setOverallPerformance(List<OverallPerformanceItem> overallPerformance) {
        this.overallPerformance = overallPerformance;
    }

    public List<OverallPerformanceItem> getOverallPerformance() {
        return overallPerformance;
    }

    public void setSullabusCoerage(SullabusCoerage sullabusCoerage) {
        this.sullabusCoerage = sullabusCoerage;
    }

    public SullabusCoerage getSullabusCoerage() {
        return sullabusCoerage;
    }

    /**
     * A key missing from the JSON leaves its field null, lists included, so check for null before
     * iterating.
     */
    @SerializedName("blooms")
    private List<BloomsItem> blooms;

    @SerializedName("recently_learned")
    private List<RecentlyLearnedItem> recentlyLearned;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("performance_stats")
    private PerformanceStats performanceStats;

    @SerializedName("overall_coverage")
    private List<OverallCoverageItem> overallCoverage;

    @SerializedName("test_performance")
    private TestPerformance testPerformance;

    @SerializedName("overall_performance")
    private List<OverallPerformanceItem> overallPerformance;

    /**
     * The key string sullabus_coerage must match the payload key exactly; if it doesn't match,
     * Gson leaves the field null.
     */
    @SerializedName("sullabus_coerage")
    private SullabusCoerage sullabusCoerage;
}
