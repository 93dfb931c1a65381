/*
 * Gson holder for a summary block: three string statistics, a nested Evaluation object with
 * averages, and two lists of SubjectWiseProgress and ReviseChapter entries. Gson fills each from
 * its snake_case key, and reading the nested parts goes through getEvaluation,
 * getSubjectWiseProgress and getReviseChapters.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Topic {

    @SerializedName("rank_among_peers")
    @Expose
    private String rankAmongPeers;
    /**
     * A percentage carried as text; callers parse it, so a value such as "82.5" needs
     * Double.parseDouble rather than an integer parse.
     */
    @SerializedName("overall_average_percentage")
    @Expose
    private String overallAveragePercentage;
    @SerializedName("total_correct_answers")
    @Expose
    private String totalCorrectAnswers;
    /**
     * Null when the response lacks an evaluation object, so check before calling its getters.
     */
    @SerializedName("evaluation")
    @Expose
    private Evaluation evaluation;

    /**
     * Both lists start null and stay null if their keys are absent; only a JSON array, even an
     * empty one, replaces them.
     */
    @SerializedName("subject_wise_progress")
    @Expose
    private List<SubjectWiseProgress> subjectWiseProgress = null;


    @SerializedName("revise_chapters")
    @Expose
    private List<ReviseChapter> reviseChapters = null;

    public String getRankAmongPeers() {
        return rankAmongPeers;
    }

    public void setRankAmongPeers(String rankAmongPeers) {
        this.rankAmongPeers = rankAmongPeers;
    }

    public String getOverallAveragePercentage() {
        return overallAveragePercentage;
    }

    public void setOverallAveragePercentage(String overallAveragePercentage) {
        this.overallAveragePercentage = overallAveragePercentage;
    }

    public String getTotalCorrectAnswers() {
        return totalCorrectAnswers;
    }

    public void setTotalCorrectAnswers(String totalCorrectAnswers) {
        this.totalCorrectAnswers = totalCorrectAnswers;
    }

    public Evaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Evaluation evaluation) {
        this.evaluation = evaluation;
    }

    public List<SubjectWiseProgress> getSubjectWiseProgress() {
        return subjectWiseProgress;
    }

    public void setSubjectWiseProgress(List<SubjectWiseProgress> subjectWiseProgress) {
        this.subjectWiseProgress = subjectWiseProgress;
    }

    public List<ReviseChapter> getReviseChapters() {
        return reviseChapters;
    }

    public void setReviseChapters(List<ReviseChapter> reviseChapters) {
        this.reviseChapters = reviseChapters;
    }


}
