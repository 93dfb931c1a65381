/*
 * Holds one subject's share of a test report, built per entry of "subject_wise_report" by
 * addSubjectWiseModels. Text fields keep what optString returned, so a missing key becomes an
 * empty string, but the batch-wise and class-wise rank fields are set only when their nested
 * objects exist and otherwise stay null. The three nested lists are always assigned by the parser,
 * empty when the reply lacks them. Callers therefore see "" for some absent values and null for
 * others, depending on the field group.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Report of one subject of a test: score, ranks, difficulty-wise counts, chapter mastery and
 * expert advice. Serializable because the list is passed in a Bundle. Rank and score values may
 * be "" or "null" as text.
 */
public class ModelReportSubjectWiseForCreateTest implements Serializable {

    /**
     * Name, id and color are read from the subject entry itself.
     */
    private String subject_name;
    private String subject_id;
    private String subject_color;
    /**
     * Set from the top level of the reply rather than the subject entry, so every subject of one
     * reply carries the same paper id; optString leaves it "" when absent.
     */
    private String paper_id;
    /**
     * From "get_rank" inside "rank_info"; when rank_info is missing the parser substitutes an
     * empty object, so these three rank fields become "" rather than null.
     */
    private String rank_info_get_rank;
    private String rank_info_total_rank;
    private String rank_info_percentile;
    /**
     * Filled only when rank_info holds a "batch_wise_rank" object; otherwise these three stay
     * null, unlike the overall rank fields.
     */
    private String batchWiseGetRank;
    private String batchWiseTotalRank;
    private String batchWisePercentile;
    /**
     * Same rule as the batch-wise fields, using the "class_wise_rank" object.
     */
    private String classWiseGetRank;
    private String classWiseTotalRank;
    private String classWisePercentile;
    /**
     * Read from "score_info", which is likewise replaced by an empty object when absent, so all
     * six score fields are non-null Strings after parsing.
     */
    private String score_info_get_score;
    private String score_info_total_score;
    private String score_info_correct_que;
    private String score_info_incorrect_que;
    private String score_info_skipped_que;
    private String score_info_partial_que;
    /**
     * Taken from the reply's top-level "assign_auto_id" via optInt, so it is 0 when that key is
     * absent or not a number, and it is the same for every subject in the list.
     */
    private int assign_auto_id;
    /**
     * Declared as List while the other two lists are ArrayList; the parser passes an ArrayList
     * with one entry per "expert_advice" element.
     */
    private List<ModelSubjectWiseExpertForCreateTest> expert_advices_list;
    /**
     * One entry per difficulty level from "performance_difficulty", in reply order.
     */
    private ArrayList<ModelPerfromanceDifficultyForCreateTest> perfromance_difficulties_list;
    /**
     * Every chapter here carries this subject's color, copied in by the parser.
     */
    private ArrayList<ModelMasteryForCreateTest> masteries_list;

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_color() {
        return subject_color;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getRank_info_get_rank() {
        return rank_info_get_rank;
    }

    public String getRank_info_total_rank() {
        return rank_info_total_rank;
    }

    public String getRank_info_percentile() {
        return rank_info_percentile;
    }

    public String getBatchWiseGetRank() {
        return batchWiseGetRank;
    }

    public String getBatchWiseTotalRank() {
        return batchWiseTotalRank;
    }

    public String getBatchWisePercentile() {
        return batchWisePercentile;
    }

    public String getClassWiseGetRank() {
        return classWiseGetRank;
    }

    public String getClassWiseTotalRank() {
        return classWiseTotalRank;
    }

    public String getClassWisePercentile() {
        return classWisePercentile;
    }

    public String getScore_info_get_score() {
        return score_info_get_score;
    }

    public String getScore_info_total_score() {
        return score_info_total_score;
    }

    public String getScore_info_correct_que() {
        return score_info_correct_que;
    }

    public String getScore_info_incorrect_que() {
        return score_info_incorrect_que;
    }

    public String getScore_info_skipped_que() {
        return score_info_skipped_que;
    }

    public String getScore_info_partial_que() {
        return score_info_partial_que;
    }

    public int getAssign_auto_id() {
        return assign_auto_id;
    }

    public List<ModelSubjectWiseExpertForCreateTest> getExpert_advices_list() {
        return expert_advices_list;
    }

    public ArrayList<ModelPerfromanceDifficultyForCreateTest> getPerfromance_difficulties_list() {
        return perfromance_difficulties_list;
    }

    public ArrayList<ModelMasteryForCreateTest> getMasteries_list() {
        return masteries_list;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_color(String subject_color) {
        this.subject_color = subject_color;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setRank_info_get_rank(String rank_info_get_rank) {
        this.rank_info_get_rank = rank_info_get_rank;
    }

    public void setRank_info_total_rank(String rank_info_total_rank) {
        this.rank_info_total_rank = rank_info_total_rank;
    }

    public void setRank_info_percentile(String rank_info_percentile) {
        this.rank_info_percentile = rank_info_percentile;
    }

    public void setBatchWiseGetRank(String batchWiseGetRank) {
        this.batchWiseGetRank = batchWiseGetRank;
    }

    public void setBatchWiseTotalRank(String batchWiseTotalRank) {
        this.batchWiseTotalRank = batchWiseTotalRank;
    }

    public void setBatchWisePercentile(String batchWisePercentile) {
        this.batchWisePercentile = batchWisePercentile;
    }

    public void setClassWiseGetRank(String classWiseGetRank) {
        this.classWiseGetRank = classWiseGetRank;
    }

    public void setClassWiseTotalRank(String classWiseTotalRank) {
        this.classWiseTotalRank = classWiseTotalRank;
    }

    public void setClassWisePercentile(String classWisePercentile) {
        this.classWisePercentile = classWisePercentile;
    }

    public void setScore_info_get_score(String score_info_get_score) {
        this.score_info_get_score = score_info_get_score;
    }

    public void setScore_info_total_score(String score_info_total_score) {
        this.score_info_total_score = score_info_total_score;
    }

    public void setScore_info_correct_que(String score_info_correct_que) {
        this.score_info_correct_que = score_info_correct_que;
    }

    public void setScore_info_incorrect_que(String score_info_incorrect_que) {
        this.score_info_incorrect_que = score_info_incorrect_que;
    }

    public void setScore_info_skipped_que(String score_info_skipped_que) {
        this.score_info_skipped_que = score_info_skipped_que;
    }

    public void setScore_info_partial_que(String score_info_partial_que) {
        this.score_info_partial_que = score_info_partial_que;
    }

    public void setAssign_auto_id(int assign_auto_id) {
        this.assign_auto_id = assign_auto_id;
    }

    public void setExpert_advices_list(List<ModelSubjectWiseExpertForCreateTest> expert_advices_list) {
        this.expert_advices_list = expert_advices_list;
    }

    public void setPerfromance_difficulties_list(ArrayList<ModelPerfromanceDifficultyForCreateTest> perfromance_difficulties_list) {
        this.perfromance_difficulties_list = perfromance_difficulties_list;
    }

    public void setMasteries_list(ArrayList<ModelMasteryForCreateTest> masteries_list) {
        this.masteries_list = masteries_list;
    }
}
