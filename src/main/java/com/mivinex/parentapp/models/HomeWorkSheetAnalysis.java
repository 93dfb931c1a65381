/*
 * Gson target for the analysis of one submitted paper: identifying strings for the user, weekly
 * test, paper and subject, a status, a ScoreInfo, several breakdown lists and a session_out value.
 * Each field is bound to a snake_case JSON key through @SerializedName; @Expose only matters when
 * the Gson instance is built to skip unannotated fields. Nothing is computed here, so every
 * accessor returns exactly what parsing or the last setter stored, and callers must handle the
 * nulls that a missing key leaves behind.
 */
package com.mivinex.parentapp.models;

import com.mivinex.parentapp.modules.weeklyReport.model.ChapterWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.DifficultyWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;
import com.mivinex.parentapp.modules.weeklyReport.model.ScoreInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkSheetAnalysis {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("weekly_test_id")
    @Expose
    private String weeklyTestId;
    @SerializedName("paper_id")
    @Expose
    private String paperId;
    @SerializedName("paper_name")
    @Expose
    private String paperName;
    @SerializedName("paper_type")
    @Expose
    private String paperType;
    /**
     * Start and submit times stay as raw strings with no parsing or time-zone handling here, so
     * any duration has to be worked out by the caller.
     */
    @SerializedName("paper_start_time")
    @Expose
    private String paperStartTime;
    @SerializedName("paper_submit_time")
    @Expose
    private String paperSubmitTime;
    @SerializedName("subject_test_name")
    @Expose
    private String subjectTestName;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    /**
     * Status is kept as the raw server string; no set of allowed values is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Single nested object; it is null when score_info is absent from the JSON.
     */
    @SerializedName("score_info")
    @Expose
    private ScoreInfo scoreInfo;
    /**
     * The only breakdown typed as ArrayList rather than List, so its getter and setter expose the
     * concrete type; Gson builds an ArrayList for either declaration.
     */
    @SerializedName("question_wise_analysis")
    @Expose
    private ArrayList<QuestionWiseAnalysi> questionWiseAnalysis = null;
    /**
     * The explicit null initializers mean a response without one of these keys yields a null list,
     * not an empty one, so callers must null-check before iterating.
     */
    @SerializedName("chapter_wise_analysis")
    @Expose
    private List<ChapterWiseAnalysi> chapterWiseAnalysis = null;
    @SerializedName("revise_chapter")
    @Expose
    private List<ReviseChapter> reviseChapter = null;
    @SerializedName("difficulty_wise_analysis")
    @Expose
    private List<DifficultyWiseAnalysi> difficultyWiseAnalysis = null;
    /**
     * Skill-wise entries reuse the QuestionWiseAnalysi element type, so both lists are read
     * through the same model class.
     */
    @SerializedName("skill_wise_analysis")
    @Expose
    private List<QuestionWiseAnalysi> skillWiseAnalysis = null;
    /**
     * Boxed Integer: an absent session_out key leaves null, and auto-unboxing that null in a
     * caller throws NullPointerException.
     */
    @SerializedName("session_out")
    @Expose
    private Integer session_out;

    public Integer getSession_out() {
        return session_out;
    }

    public void setSession_out(Integer session_out) {
        this.session_out = session_out;
    }

    public List<QuestionWiseAnalysi> getSkillWiseAnalysis() {
        return skillWiseAnalysis;
    }

    public void setSkillWiseAnalysis(List<QuestionWiseAnalysi> skillWiseAnalysis) {
        this.skillWiseAnalysis = skillWiseAnalysis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeeklyTestId() {
        return weeklyTestId;
    }

    public void setWeeklyTestId(String weeklyTestId) {
        this.weeklyTestId = weeklyTestId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getPaperStartTime() {
        return paperStartTime;
    }

    public void setPaperStartTime(String paperStartTime) {
        this.paperStartTime = paperStartTime;
    }

    public String getPaperSubmitTime() {
        return paperSubmitTime;
    }

    public void setPaperSubmitTime(String paperSubmitTime) {
        this.paperSubmitTime = paperSubmitTime;
    }

    public String getSubjectTestName() {
        return subjectTestName;
    }

    public void setSubjectTestName(String subjectTestName) {
        this.subjectTestName = subjectTestName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public ScoreInfo getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis() {
        return questionWiseAnalysis;
    }

    public void setQuestionWiseAnalysis(ArrayList<QuestionWiseAnalysi> questionWiseAnalysis) {
        this.questionWiseAnalysis = questionWiseAnalysis;
    }

    public List<ChapterWiseAnalysi> getChapterWiseAnalysis() {
        return chapterWiseAnalysis;
    }

    public void setChapterWiseAnalysis(List<ChapterWiseAnalysi> chapterWiseAnalysis) {
        this.chapterWiseAnalysis = chapterWiseAnalysis;
    }

    public List<ReviseChapter> getReviseChapter() {
        return reviseChapter;
    }

    public void setReviseChapter(List<ReviseChapter> reviseChapter) {
        this.reviseChapter = reviseChapter;
    }

    public List<DifficultyWiseAnalysi> getDifficultyWiseAnalysis() {
        return difficultyWiseAnalysis;
    }

    public void setDifficultyWiseAnalysis(List<DifficultyWiseAnalysi> difficultyWiseAnalysis) {
        this.difficultyWiseAnalysis = difficultyWiseAnalysis;
    }

}
