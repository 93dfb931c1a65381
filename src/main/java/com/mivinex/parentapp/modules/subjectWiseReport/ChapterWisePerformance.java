/*
 * Holds one chapter's entry of the subject report as Gson fills it from JSON, with each
 * @SerializedName giving the JSON key for its field. Coverage, performance and the two coverage
 * percentages arrive as strings. The pass average and adaptive score are doubles that stay 0.0
 * when their keys are absent. The learn, practice and MCQ-level lists stay null when absent, so
 * readers must check before iterating. Besides the JSON data it keeps a boolean flag that is false
 * until its setter is called.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterWisePerformance {
    @Expose
    @SerializedName("chapter_name")
    private String chapterName;

    /**
     * Returns the field itself, or null when the key was missing, so changes made to the returned
     * list change this object.
     */
    public List<ServiceConsumptionItem> getService_consumption_learn() {
        return service_consumption_learn;
    }

    public List<ServiceConsumptionItem> getService_consumption_practice() {
        return service_consumption_practice;
    }

    @SerializedName("service_consumption_learn")
    private List<ServiceConsumptionItem> service_consumption_learn;

    @SerializedName("service_consumption_practice")
    private List<ServiceConsumptionItem> service_consumption_practice;
    @Expose
    @SerializedName("chapter_id")
    private String chapterId;
    @Expose
    @SerializedName("coverage")
    private String coverage;
    @Expose
    @SerializedName("performance")
    private String performance;
    @Expose
    @SerializedName("learn_coverage_percentage")
    private String learnCoveragePercentage;
    @Expose
    @SerializedName("practice_coverage_percentage")
    private String practiceCoveragePercentage;
    @Expose
    @SerializedName("mcq_pass_percentage_average")
    private double mcqPassPercentageAverage;
    @SerializedName("adaptive_score")
    private double adaptiveScore;
    public boolean isItemExpendadedOrNot() {
        return isItemExpendadedOrNot;
    }

    public void setItemExpendadedOrNot(boolean itemExpendadedOrNot) {
        isItemExpendadedOrNot = itemExpendadedOrNot;
    }

    private boolean isItemExpendadedOrNot;

    public double getAdaptiveScore() {
        return adaptiveScore;
    }

    public List<McqLevelPerformanceItem> getMcqLevelPerformance() {
        return mcqLevelPerformance;
    }

    @SerializedName("mcq_level_performance")
    private List<McqLevelPerformanceItem> mcqLevelPerformance;


    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getLearnCoveragePercentage() {
        return learnCoveragePercentage;
    }

    public String getPracticeCoveragePercentage() {
        return practiceCoveragePercentage;
    }

    public double getMcqPassPercentageAverage() {
        return mcqPassPercentageAverage;
    }
}
