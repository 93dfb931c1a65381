/*
 * Holds a weekly test's overall rank, percentile and accuracy, and optionally batch-wise and
 * class-wise ranks; values are fixed at construction because the class has no setters.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * The "rank_info" of a weekly test report; the batch and class ranks are 0 unless the
 * ten-argument form is used.
 */
public class RankInfoWeeklyModelForCreateTest implements Serializable {

    private int total_rank;
    private int get_rank;
    private double percentile;
    private double accuracy;
    /**
     * The batch and class percentiles are int, while the overall percentile and accuracy are
     * double, so fractional batch or class values cannot be held.
     */
    private int batch_total_rank;
    private int batch_get_rank;
    private int batch_percentile;
    private int class_total_rank;
    private int class_get_rank;
    private int class_percentile;

    public RankInfoWeeklyModelForCreateTest(int total_rank, int get_rank, double percentile, double accuracy) {
        this.total_rank = total_rank;
        this.get_rank = get_rank;
        this.percentile = percentile;
        this.accuracy = accuracy;
    }

    public RankInfoWeeklyModelForCreateTest(int total_rank, int get_rank, double percentile, double accuracy,
                                            int batch_total_rank, int batch_get_rank, int batch_percentile,
                                            int class_total_rank, int class_get_rank, int class_percentile) {
        // The ten-argument form first runs the four-argument constructor, then fills the six batch
        // and class fields.
        this(total_rank, get_rank, percentile, accuracy);
        this.batch_total_rank = batch_total_rank;
        this.batch_get_rank = batch_get_rank;
        this.batch_percentile = batch_percentile;
        this.class_total_rank = class_total_rank;
        this.class_get_rank = class_get_rank;
        this.class_percentile = class_percentile;
    }
}
