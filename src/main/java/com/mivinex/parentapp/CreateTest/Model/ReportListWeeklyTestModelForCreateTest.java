/*
 * Bundles one weekly test report: ids, paper details, score info, per-subject scores, rank info
 * and expert advice. The full constructor stores each argument as given, references included, so
 * the lists stay shared with the caller; the empty constructor leaves numbers at 0 and references
 * null. Only status, assign id, score info, subject scores and expert advice can be read back
 * through getters here.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A weekly (mock) test report. Serializable because it is passed as an Intent extra.
 */
public class ReportListWeeklyTestModelForCreateTest implements Serializable {

    /**
     * An int here, unlike the String ids of the subject-wise models.
     */
    private int status;
    private int user_id;
    private int assign_auto_id;
    private int paper_id;
    private String paper_name;
    private String student_paper_start_time;
    private String paper_submit_date;
    private String paper_type;
    private ScoreInfoWeeklyTestModelForCreateTest scoreInfoWeeklyTestModel;
    private ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest> subjectWiseScoreWeeklyTestModels;
    private RankInfoWeeklyModelForCreateTest rankInfoWeeklyModel;
    private ArrayList<ExpertAdviceWeeklyModelForCreateTest> expertAdviceWeeklyModels;

    /**
     * Every field keeps its Java default: 0 for the ints, null for the strings, nested models and
     * lists.
     */
    public ReportListWeeklyTestModelForCreateTest() {
    }

    public ReportListWeeklyTestModelForCreateTest(int status, int user_id, int assign_auto_id, int paper_id, String paper_name,
                                                  String student_paper_start_time, String paper_submit_date, String paper_type,
                                                  ScoreInfoWeeklyTestModelForCreateTest scoreInfoWeeklyTestModel,
                                                  ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest> subjectWiseScoreWeeklyTestModels,
                                                  RankInfoWeeklyModelForCreateTest rankInfoWeeklyModel,
                                                  ArrayList<ExpertAdviceWeeklyModelForCreateTest> expertAdviceWeeklyModels) {
        this.status = status;
        this.user_id = user_id;
        this.assign_auto_id = assign_auto_id;
        this.paper_id = paper_id;
        this.paper_name = paper_name;
        this.student_paper_start_time = student_paper_start_time;
        this.paper_submit_date = paper_submit_date;
        this.paper_type = paper_type;
        this.scoreInfoWeeklyTestModel = scoreInfoWeeklyTestModel;
        // Stores the list reference itself, so later changes made by the caller show up in this
        // report.
        this.subjectWiseScoreWeeklyTestModels = subjectWiseScoreWeeklyTestModels;
        this.rankInfoWeeklyModel = rankInfoWeeklyModel;
        this.expertAdviceWeeklyModels = expertAdviceWeeklyModels;
    }

    public int getStatus() {
        return status;
    }

    public int getAssign_auto_id() {
        return assign_auto_id;
    }

    public ScoreInfoWeeklyTestModelForCreateTest getScoreInfoWeeklyTestModel() {
        return scoreInfoWeeklyTestModel;
    }

    public ArrayList<SubjectWiseScoreWeeklyTestModelForCreateTest> getSubjectWiseScoreWeeklyTestModels() {
        return subjectWiseScoreWeeklyTestModels;
    }

    public ArrayList<ExpertAdviceWeeklyModelForCreateTest> getExpertAdviceWeeklyModels() {
        return expertAdviceWeeklyModels;
    }
}
