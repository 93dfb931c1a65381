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

    private String subject_name;
    private String subject_id;
    private String subject_color;
    private String paper_id;
    private String rank_info_get_rank;
    private String rank_info_total_rank;
    private String rank_info_percentile;
    private String batchWiseGetRank;
    private String batchWiseTotalRank;
    private String batchWisePercentile;
    private String classWiseGetRank;
    private String classWiseTotalRank;
    private String classWisePercentile;
    private String score_info_get_score;
    private String score_info_total_score;
    private String score_info_correct_que;
    private String score_info_incorrect_que;
    private String score_info_skipped_que;
    private String score_info_partial_que;
    private int assign_auto_id;
    private List<ModelSubjectWiseExpertForCreateTest> expert_advices_list;
    private ArrayList<ModelPerfromanceDifficultyForCreateTest> perfromance_difficulties_list;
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
}
