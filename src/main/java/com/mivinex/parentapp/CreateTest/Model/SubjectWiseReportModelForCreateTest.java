/*
 * Bundles the report for one subject of a test: its id, name and color, a
 * ScoreInfoModelForCreateTest with the score counts, a RankInfoModelForCreateTest, and four lists
 * for performance by difficulty, mastery, expert advice and section-wise analysis. The constructor
 * takes everything at once, and each part can be swapped later through its setter. Because the
 * class is Serializable, serializing it walks into the nested objects and every list element. Each
 * of those types must therefore be Serializable too, or a NotSerializableException is thrown.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectWiseReportModelForCreateTest implements Serializable {

    /**
     * The subject id is an int here, while the subject list models keep subjectId as a String.
     */
    private int subject_id;
    private String subject_name, color_code;
    private ScoreInfoModelForCreateTest scoreInfoModel;
    private RankInfoModelForCreateTest rankInfoModel;
    private ArrayList<PerformanceDifficultyModelForCreateTest> performanceDifficultyModels;
    private ArrayList<MasteryModelForCreateTest> masteryModels;
    private ArrayList<ExpertAdviceModelForCreateTest> expertAdviceModels;
    private ArrayList<SectionWiseAnalysisModelForCreateTest> sectionWiseAnalysisModels;

    /**
     * Argument order differs from field order: the name and color come before the id, followed by
     * the score, the rank and the four lists in field order.
     */
    public SubjectWiseReportModelForCreateTest(String subject_name, String color_code, int subject_id, ScoreInfoModelForCreateTest scoreInfoModel, RankInfoModelForCreateTest rankInfoModel, ArrayList<PerformanceDifficultyModelForCreateTest> performanceDifficultyModels, ArrayList<MasteryModelForCreateTest> masteryModels, ArrayList<ExpertAdviceModelForCreateTest> expertAdviceModels, ArrayList<SectionWiseAnalysisModelForCreateTest> sectionWiseAnalysisModels) {
        this.subject_name = subject_name;
        this.color_code = color_code;
        this.subject_id = subject_id;
        this.scoreInfoModel = scoreInfoModel;
        this.rankInfoModel = rankInfoModel;
        this.performanceDifficultyModels = performanceDifficultyModels;
        this.masteryModels = masteryModels;
        this.expertAdviceModels = expertAdviceModels;
        this.sectionWiseAnalysisModels = sectionWiseAnalysisModels;
    }

    public String getSubject_name() {

        return subject_name;
    }

    public void setSubject_name(String subject_name) {

        this.subject_name = subject_name;
    }

    public String getColor_code() {

        return color_code;
    }

    public void setColor_code(String color_code) {

        this.color_code = color_code;
    }

    public int getSubject_id() {

        return subject_id;
    }

    public void setSubject_id(int subject_id) {

        this.subject_id = subject_id;
    }

    /**
     * Returns the nested score object itself, so calling its setters changes the score held by
     * this report.
     */
    public ScoreInfoModelForCreateTest getScoreInfoModel() {

        return scoreInfoModel;
    }

    public void setScoreInfoModel(ScoreInfoModelForCreateTest scoreInfoModel) {

        this.scoreInfoModel = scoreInfoModel;
    }

    public RankInfoModelForCreateTest getRankInfoModel() {

        return rankInfoModel;
    }

    public void setRankInfoModel(RankInfoModelForCreateTest rankInfoModel) {

        this.rankInfoModel = rankInfoModel;
    }

    /**
     * Each list getter returns the stored list, not a copy. It yields null when null was passed to
     * the constructor or setter.
     */
    public ArrayList<PerformanceDifficultyModelForCreateTest> getPerformanceDifficultyModels() {

        return performanceDifficultyModels;
    }

    public void setPerformanceDifficultyModels(ArrayList<PerformanceDifficultyModelForCreateTest> performanceDifficultyModels) {

        this.performanceDifficultyModels = performanceDifficultyModels;
    }

    public ArrayList<MasteryModelForCreateTest> getMasteryModels() {

        return masteryModels;
    }

    public void setMasteryModels(ArrayList<MasteryModelForCreateTest> masteryModels) {

        this.masteryModels = masteryModels;
    }

    public ArrayList<ExpertAdviceModelForCreateTest> getExpertAdviceModels() {

        return expertAdviceModels;
    }

    public void setExpertAdviceModels(ArrayList<ExpertAdviceModelForCreateTest> expertAdviceModels) {

        this.expertAdviceModels = expertAdviceModels;
    }

    public ArrayList<SectionWiseAnalysisModelForCreateTest> getSectionWiseAnalysisModels() {

        return sectionWiseAnalysisModels;
    }

    public void setSectionWiseAnalysisModels(ArrayList<SectionWiseAnalysisModelForCreateTest> sectionWiseAnalysisModels) {

        this.sectionWiseAnalysisModels = sectionWiseAnalysisModels;
    }
}
