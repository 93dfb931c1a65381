package com.mivinex.parentapp.models;

import java.util.ArrayList;

/**
 * The "overallrank" block of the previous paper list, filled by hand in GetUpcommingPaperList.
 */
public class OverallrankModel {

    private String rank;
    private String message;
    private ArrayList<RankpercentileObjectModel> rankpercentile;

    public OverallrankModel() {
    }

    public OverallrankModel(String rank, String message, ArrayList<RankpercentileObjectModel> rankpercentile) {
        this.rank = rank;
        this.message = message;
        this.rankpercentile = rankpercentile;
    }
}
