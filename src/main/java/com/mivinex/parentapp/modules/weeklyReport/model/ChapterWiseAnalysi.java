/*
 * Gson data holder for one chapter's results: each field is bound to a snake_case JSON key, and
 * the chapter's topics arrive as a nested list of TopicDetail objects. Scores and counts are kept
 * as raw strings, so callers parse them before doing arithmetic.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterWiseAnalysi {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;

    @SerializedName("chapter_id")
    @Expose
    private String chapterId;

    /**
     * Numeric in meaning but held as String; a missing key leaves null, and a non-numeric value
     * fails only when a caller parses it.
     */
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("score_obtained")
    @Expose
    private String scoreObtained;
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;
    /**
     * Stays null when the response has no topic_detail key; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("topic_detail")
    @Expose
    private List<TopicDetail> topicDetail = null;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getScoreObtained() {
        return scoreObtained;
    }

    public void setScoreObtained(String scoreObtained) {
        this.scoreObtained = scoreObtained;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }


    public List<TopicDetail> getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(List<TopicDetail> topicDetail) {
        this.topicDetail = topicDetail;
    }
}
