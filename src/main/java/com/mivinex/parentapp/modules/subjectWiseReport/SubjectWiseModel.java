/*
 * Forms the root of the subject-wise report response: Gson fills the overview and coverage objects
 * and the lists of chapter performance, recent tests and key focus areas from their JSON keys.
 * Each part stays null when its key is absent, so screens reading it must check before use.
 * Setters replace whole parts, and getters hand back the stored lists themselves.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseModel {
    @Expose
    @SerializedName("overview")
    private Overview overview;
    @Expose
    @SerializedName("coverage_performance")
    private CoveragePerformance coveragePerformance;
    /**
     * The explicit null only repeats Java's default; Gson overwrites it when the key is present,
     * and an empty JSON array gives an empty list rather than null.
     */
    @Expose
    @SerializedName("chapter_wise_performance")
    private List<ChapterWisePerformance> chapterWisePerformance = null;
    @Expose
    @SerializedName("recently_taken_test")
    private List<RecentlyTakenTeste> recentlyTakenTeste = null;
    @Expose
    @SerializedName("key_focus_area")
    private List<KeyFocusArea> keyFocusArea = null;

    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    public CoveragePerformance getCoveragePerformance() {
        return coveragePerformance;
    }

    public void setCoveragePerformance(CoveragePerformance coveragePerformance) {
        this.coveragePerformance = coveragePerformance;
    }

    public List<ChapterWisePerformance> getChapterWisePerformance() {
        return chapterWisePerformance;
    }

    public void setChapterWisePerformance(List<ChapterWisePerformance> chapterWisePerformance) {
        this.chapterWisePerformance = chapterWisePerformance;
    }

    public List<RecentlyTakenTeste> getRecentlyTakenTeste() {
        return recentlyTakenTeste;
    }

    public void setRecentlyTakenTeste(List<RecentlyTakenTeste> recentlyTakenTeste) {
        this.recentlyTakenTeste = recentlyTakenTeste;
    }

    public List<KeyFocusArea> getKeyFocusArea() {
        return keyFocusArea;
    }

    public void setKeyFocusArea(List<KeyFocusArea> keyFocusArea) {
        this.keyFocusArea = keyFocusArea;
    }
}
